/*
 * Session contract for login state and user data that logs in by phone and password or by WeChat
 * code, stores results on success, exposes ids, tokens, sex and settings, and clears data on
 * logout.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.ClientLoginBean;
import com.pelrezo.interfaces.beans.pelrezo.Setting;
import com.pelrezo.interfaces.beans.pelrezo.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILoginService {

    // 是否已登录
    boolean isLoggedIn();

    // 获取上次留存的 id
    @NotNull
    String getUserId();

    // 获取保存的 openid
    @NotNull
    String getOpenId();

    // 是否实名
    boolean isRealPeople();

    // 是否身份证认证
    boolean isIdCardAuth();

    // 获取留存的设置
    @Nullable
    Setting getSetting();

    // 设置返回来的设置保存到本地
    void onLoginSuccess(@NotNull ClientLoginBean bean, @NotNull String password);

    // 退出登录，清空相关数据和推送
    void logout();

    // 初始化 oss 服务
    void initOss();

    // 目标用户视频状态
    void getVideoStatus(@NotNull String userId);
    /**
     * Returns nothing, so refreshed client data is read back through getters such as getClient.
     */
    void refreshClient();
    // 获取带圆圈 ☆ avatar
    @NotNull
    String getAvatar();

    // 视频通话引导展示
    boolean isWhiteFemale();

    // 手机号登录
    void loginWithPwd(@NotNull String phone, @NotNull String pwd);

    // 获取用户信息
    void getUserInfo();

    // 微信注册
    void registerWx(@NotNull String code);
    void refreshClientForRegister();

    // 微信登录
    void loginWithWx(@NotNull String code);

    // 重新获取用户信息
    void reLogin();

    // 获取认证状态
    void getCertifyStatus();

    // 获取用户信息
    @NotNull
    User getClient();

    // 获取 IM token
    @NotNull
    String getImToken();

    /**
     * Separate from getImToken; both return non-null strings.
     */
    @NotNull
    String getToken();

    /**
     * Sex is returned as an int code.
     */
    int getSex();

    void getConversationState();
    /**
     * Takes a non-null token string to refresh the IM client.
     */
    void refreshIMClient(@NotNull String token);

    boolean isAutoLogin();
}
