// Stub: replaces the host's user core interface (com.yymobile.core.user.IUserCore).
package com.yymobile.core.user;

public interface IUserCore {
    UserInfo getCacheLoginUserInfo();

    UserInfo getCacheUserInfoByUid(long uid);
}
