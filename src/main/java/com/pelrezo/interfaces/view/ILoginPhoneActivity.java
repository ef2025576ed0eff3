/*
 * Declares the same first four callbacks as ILoginCodeActivity plus a no-argument onLoginSuccess,
 * without extending IBaseView or declaring loading and message overloads.
 */
package com.pelrezo.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface ILoginPhoneActivity {

    void updateInfo(int sex);

    void updateInfoForRegister(int sex);

    void requestCodeResponse(boolean success, @NotNull String message);

    void loginResponse(@NotNull String message);

    void onLoginSuccess();
}
