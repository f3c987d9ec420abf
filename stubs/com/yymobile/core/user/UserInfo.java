// Stub: replaces the host's user record (com.yymobile.core.user.UserInfo); only the fields the plug-in reads.
package com.yymobile.core.user;

public class UserInfo {
    public long yyId;
}
