/*
 * View contract for a feed screen of MomentBean items. It gets refresh and load-more results, a
 * tab switch, a FriendCircleBean, comment, greeting and like callbacks, and a list refresh indexed
 * by an int.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.FriendCircleBean;
import com.pelrezo.interfaces.beans.pelrezo.MomentBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPlazaFragment extends IBaseView {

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

    /**
     * The refresh and load-more callbacks both take a nullable list, so each must null-check
     * before replacing or appending.
     */
    void onRefreshComplete(@Nullable List<MomentBean> bean, boolean isNextPage, @NotNull String tag);

    void onSwitchTab();

    void onLoadMoreComplete(@Nullable List<MomentBean> data, boolean b, @NotNull String s);

    void onSendFriendCircle(@NotNull FriendCircleBean bean);

    void onDynamicComment(int i, @NotNull String momentId, @NotNull String m_userid);

    void onStrangerHi(int i, @NotNull String m_userid);

    /**
     * The int is an index-like value with no range fixed here, so bounds-check it against the
     * adapter before use.
     */
    void onDianZanRefreshList(int i);

    /**
     * The same nullable Boolean as IPhotoPreviewActivity.onDynamicLike, and it needs the same
     * null-safe comparison.
     */
    void onDynamicLike(@Nullable Boolean isUnlikActicon);
}
