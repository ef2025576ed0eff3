/*
 * Checks device and account state: installed accessibility services, notification, overlay and
 * call permissions, certification flags, and consumption between two users.
 */
package com.pelrezo.interfaces.service;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ICheckService {
    @NotNull
    List<AccessibilityServiceInfo> getInstalledAccessibilityServiceList();

    boolean isStartNotificationSetting(@NotNull Context context);

    /**
     * getConsumption and getChatConsumption return nothing, while checkConsumption returns a
     * boolean for the same pair of user ids.
     */
    void getConsumption(@NotNull String userId1, @NotNull String userId2);

    void getChatConsumption(@NotNull String userId1, @NotNull String userId2);

    boolean checkConsumption(@NotNull String userId1, @NotNull String userId2);

    boolean checkRealCertify();

    boolean checkIsIdCardAuth();

    boolean checkIncomeInfoRealCertify();

    void checkInstalledAccessibilityService();

    void stopCheckInstalledAccessibilityService();

    void requestFloatWindowNeedPermission();

    void checkDrawOverlaysPermission();

    void startNotificationSetting();

    boolean checkCallPermission();

}
