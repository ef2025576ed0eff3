/*
 * Declares callbacks for avatar upload, missing avatar or nickname, a random nickname, and image
 * and video registration results. It also covers zipping start and end, a photo-video result, a
 * sex-based update and invitation code results. Loading, message, progress and toast overloads
 * follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IInfoEntryActivity extends IBaseView {

    void onUploadAvatar(boolean success, @NotNull String avatarUrl);

    void noAvatar();

    void noNickname();

    void onRandomNickname(@NotNull String nickname);

    /**
     * The url and message are both non-null whatever success is; onVideoRegistered follows the
     * same rule.
     */
    void onImageRegistered(boolean success, @NotNull String url, @NotNull String message);

    void onVideoRegistered(boolean success, @NotNull String videoUrl, @NotNull String message);

    /**
     * onZipping takes no arguments; onZippingComplete reports the outcome as a flag.
     */
    void onZipping();

    void onZippingComplete(boolean success);

    void onPhotoVideoComplete(boolean success, @NotNull String avatarUrl);

    /**
     * sex is a plain int, and this interface constrains none of its values.
     */
    void updateInfo(int sex);

    void onInvitationCode(boolean success);

    void onInvitationCodeResponse(@NotNull String message);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
