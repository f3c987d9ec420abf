// Stub: replaces the host's true-love (fan club) protocol records (com.yymobile.core.truelove.TrueLoveInfo).
package com.yymobile.core.truelove;

public class TrueLoveInfo {
    public static class TrueLoveUserData {
    }
}
