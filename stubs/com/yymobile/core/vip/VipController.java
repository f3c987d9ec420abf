// Stub: replaces the host's VIP state holder; no VIP state is held here, so dispose has nothing to drop.
package com.yymobile.core.vip;

public class VipController {
    public static void disposeVipController() {
    }
}
