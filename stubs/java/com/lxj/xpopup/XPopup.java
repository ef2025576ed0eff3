// Stand-in for XPopup 2.x (com.lxj.xpopup): XPopup.Builder collects options, then as*() hands them to
// the popup it returns; show() on that popup displays it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The Builder stores enableDrag, moveUpToKeyboard, hasStatusBarShadow and isViewMode, but no popup
 * here reads them, so a bottom popup cannot be dragged down to close and nothing is lifted above
 * the soft keyboard. In XPopup, enableDrag lets a bottom popup be dragged away, and
 * moveUpToKeyboard moves a popup above the keyboard.
 */
public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            info.autoOpenSoftInput = value;
            return this;
        }

        public Builder isRequestFocus(boolean value) {
            info.isRequestFocus = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            info.enableDrag = value;
            return this;
        }

        public Builder hasStatusBarShadow(boolean value) {
            info.hasStatusBarShadow = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            info.isViewMode = value;
            return this;
        }

        /** The view an attach-list or part-shadow popup drops below. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel,
                                          boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context).setTitleContent(title, content)
                    .setCancelText(cancelText).setConfirmText(confirmText).setListener(confirm, cancel);
            popup.isHideCancel = isHideCancel;
            asCustom(popup);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm, OnCancelListener cancel) {
            return asConfirm(title, content, null, null, confirm, cancel, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            return asConfirm(title, content, null, null, confirm, null, false);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context).setTitle(title);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return list(PopupInfo.CENTER, title, data, null, listener);
        }

        public CenterListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return list(PopupInfo.BOTTOM, title, data, null, listener);
        }

        /** Shown below atView; the custom layout ids are not used (0 in every caller). */
        public CenterListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                                int contentLayoutId, int itemLayoutId) {
            return list(info.atView != null ? PopupInfo.ATTACH : PopupInfo.CENTER, null, data, iconIds, listener);
        }

        private CenterListPopupView list(int kind, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            CenterListPopupView popup = new CenterListPopupView(context).setStringData(title, data, iconIds).setOnSelectListener(listener);
            info.kind = kind;
            asCustom(popup);
            return popup;
        }
    }
}
