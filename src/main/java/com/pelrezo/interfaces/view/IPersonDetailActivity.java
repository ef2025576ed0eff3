/*
 * View contract for a profile-detail screen that extends IBaseView, IProfileView and
 * IShortVideoView, so it must also implement onProfileResponse and
 * onShortVideoResponse(List<CoverBean>). It gets client, guard, cost, cover, contact-status,
 * blacklist, remark, friend and moment callbacks. Many report only a boolean, so the screen keeps
 * the context of each request itself.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean;
import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.CoverBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.GuardResponse;
import com.pelrezo.interfaces.beans.pelrezo.MomentBean;
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean;

import java.util.ArrayList;
import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPersonDetailActivity extends IBaseView, IProfileView, IShortVideoView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);
    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    //实名认证状态发生变化
    void onStatusChanged(@NotNull CertifyStatusBean settings);

    void onClientResponse(@NotNull ClientBean bean);

    void onGuardResponse(@NotNull GuardResponse bean);

    /**
     * The parameter is a float despite its boolean-sounding name, so compare it as a number, not
     * as true/false.
     */
    void onRelationResponse(float isChangedSuccess);

    void onClose(@Nullable Boolean isCloseRemarkName);

    void onLikeResponse(boolean isSuccess);

    void onFemaleCost(@NotNull FemaleCostBean bean);

    /**
     * A failure path that carries only a flag and a non-null tag, separate from onFemaleCost.
     */
    void onFemaleCostError(boolean isSuccess, @NotNull String tag);

    void onAddFriendResponse(boolean isSuccess);

    void onCoverUpdate(@NotNull List<CoverBean> bean);

    /**
     * WechatStatusBean may be null, so the screen must handle a missing status.
     */
    void onWechatStatus(@Nullable WechatStatusBean bean);

    void onFreeVideoTips(boolean isJoinBlacklist);

    void onViewWechat(boolean isSuccess);

    void onJoinBlacklist(boolean isSuccess);

    void onRemoveBlacklist(boolean isSuccess);

    void onReportResponse();

    void onRemarksName(boolean isSuccess);

    /**
     * The remarksName may be null, which differs from an empty string.
     */
    void onRemarksNameResponse(@Nullable String remarksName);

    void onIsFriendResponse(boolean isFriend);

    /**
     * The parameter type is a concrete ArrayList, not List, so callers must pass that class or a
     * subclass.
     */
    void onFriendCircle(@NotNull ArrayList<String> bean);

    /**
     * Has the same signature as IMomentActivity and IPlazaFragment onRefreshComplete: nullable
     * list, boolean, non-null tag.
     */
    void onRefreshComplete(@Nullable List<MomentBean> bean, boolean isNextPage, @NotNull String tag);

    /**
     * The same int plus non-null m_userid shape appears in IPhotoPreviewActivity, IPlazaFragment
     * and IRecommendFragment.
     */
    void onStrangerHi(int i, @NotNull String m_userid);
}
