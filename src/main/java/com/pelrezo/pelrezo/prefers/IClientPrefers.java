/*
 * Declares the per-client login, token, consent and profile settings; IClientPrefers_ serves each
 * under a key named after its method.
 */
package com.pelrezo.pelrezo.prefers;

public interface IClientPrefers {

    // 自动登录
    boolean isAutoLogin();

    String loginAccount();

    String loginPassword();

    String loginCode();

    String loginOpenId();

    String userId();

    String setting();

    String token();

    String rongyunToken();

    boolean isAgree();

    boolean isRealPeople();

    boolean isWhiteFemale();

    // 性别
    int sex();
}
