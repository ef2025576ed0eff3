/*
 * Declares the callbacks for a view extending IBaseView: client, settings, tips, avatar frame,
 * relation, intimacy, gift and blacklist results, plus the shared toast, loading and
 * message-dialog methods. Some flags arrive as primitive booleans and others as nullable boxed
 * Booleans.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.db.ChatCount;
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean;
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean;
import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.RelationBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean;
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IConversationActivity extends IBaseView {

    void onClientResponse(@NotNull ClientBean bean);

    /**
     * Passes a result flag, a nullable SettingsResponse and a non-null message. Null-check the
     * bean before use.
     */
    void onSettingsResponse(boolean result, @Nullable SettingsResponse bean, @NotNull String message);

    void onTipsResponse(@NotNull List<AdvertisementBean> bean);

    void onAvatarFrameResponse(@NotNull List<AvatarFrameBean> bean);

    /**
     * Unlike most result callbacks here, the RelationBean is non-null even beside the success
     * flag.
     */
    void onRelationResponse(boolean success, @NotNull RelationBean bean);

    void onReportResponse();

    void onWechatStatus(@NotNull WechatStatusBean data);

    /**
     * The FemaleCostBean is nullable here, while the fragment interfaces annotate the same type
     * non-null in onFemaleCost.
     */
    void onCheckCost(@Nullable FemaleCostBean bean);

    void onRefreshIntimacy();

    /**
     * Delivers intimacy as a float rather than a bean.
     */
    void onIntimacyResponse(float data);

    void onShortVideoResponse(@NotNull ShortVideoBean.ShortVideo bean);

    void onGiftPlay(@NotNull String url);

    void onLikeResponse(boolean show);

    void onNextImAct(@NotNull String content);

    void onChatCount(@NotNull ChatCount data);

    void onIsFriendResponse(boolean data);

    /**
     * A nullable boxed Boolean, so it may be null as well as true or false; unboxing it without a
     * check throws NullPointerException.
     */
    void onRemarksName(@Nullable Boolean data);

    void onValentineEnableResponse(boolean data);

    /**
     * A primitive boolean, which cannot be null, unlike onRemarksName and onClose.
     */
    void onJoinBlacklist(boolean data);

    void onRemoveBlacklist(boolean data);

    void onAddFriendResponse(boolean success);

    /**
     * Nullable boxed Boolean; check for null before using it in a condition.
     */
    void onClose(@Nullable Boolean bean);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
