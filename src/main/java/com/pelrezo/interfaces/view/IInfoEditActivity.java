/*
 * Declares callbacks for an avatar upload result, cover and short-video lists (both CoverBean),
 * profile and client results that may carry a null bean, and a voice audit status. It also covers
 * novice task state and data, plus loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.CoverBean;
import com.pelrezo.interfaces.beans.pelrezo.ProfileBean;
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse;
import com.pelrezo.interfaces.beans.pelrezo.VoiceAuditBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IInfoEditActivity extends IBaseView {

    /**
     * avatarUrl is non-null even when success is false, so its presence alone does not show
     * whether the upload worked.
     */
    void onUploadAvatar(boolean success, @NotNull String avatarUrl);

    void onCoverUpdate(@NotNull List<CoverBean> ls);

    /**
     * Short videos arrive as CoverBean items, the same type onCoverUpdate uses.
     */
    void onShortVideoResponse(@NotNull List<CoverBean> ls);

    /**
     * e may be null while success and message are always supplied, so check e before reading it;
     * onClientResponse follows the same rule.
     */
    void onProfileResponse(boolean success, @Nullable ProfileBean e, @NotNull String message);

    void onClientResponse(boolean success, @Nullable ClientBean e, @NotNull String message);

    void onVoiceAutographStatus(@NotNull VoiceAuditBean e);

    /**
     * Only the flag is passed here; task data comes separately through onNoviceTask.
     */
    void onIsTaskNovice(boolean isNovice);

    void onNoviceTask(@NotNull TaskResponse task);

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
