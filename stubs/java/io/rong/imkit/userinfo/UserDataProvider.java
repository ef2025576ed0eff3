// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.UserDataProvider): the app's source of user
// names and portraits.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        /** The user, or null when it will come later through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }
}
