// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager): caches user info and
// tells observers (the list view models) when it changes.
package io.rong.imkit.userinfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheEnabled = true;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheEnabled = isCacheUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = cacheEnabled ? cache.get(userId) : null;
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null) cache.put(userId, info);
        }
        return info != null ? info : cache.get(userId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        cache.put(info.getUserId(), info);
        for (UserDataObserver o : observers) o.onUserUpdate(info);
    }

    public void addUserDataObserver(UserDataObserver o) { observers.add(o); }

    public void removeUserDataObserver(UserDataObserver o) { observers.remove(o); }
}
