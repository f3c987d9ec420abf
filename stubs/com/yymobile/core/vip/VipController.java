// Stub: replaces the host's VIP state holder; dispose drops what it holds.
package com.yymobile.core.vip;

public class VipController {
    public static void disposeVipController() {
    }
}
