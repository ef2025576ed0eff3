/*
 * Callback contract outside IBaseView for a preview screen. It receives toast text, a client bean,
 * comment and like results, and a stranger-greeting result.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPhotoPreviewActivity {

    /**
     * Named onToast rather than toast, unlike the other view contracts.
     */
    void onToast(@NotNull String message);

    void onClientResponse(@NotNull ClientBean bean);

    void onDynamicComment(int i, @NotNull String momentId, @NotNull String m_userid);

    void onDynamicLike(@Nullable Boolean isUnlikActicon);

    void onStrangerHi(int i, @NotNull String m_userid);
}
