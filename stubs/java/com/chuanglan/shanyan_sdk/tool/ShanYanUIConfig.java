// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here:
// the look of the authorisation page. The stand-in never shows that page, so the builder only
// keeps what it is given (name -> value; custom views in order).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> values;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder b) {
        values = new HashMap<>(b.values);
        customViews = new ArrayList<>(b.customViews);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return put("enterAnim", enterAnim).put("exitAnim", exitAnim); }
        public Builder addCustomPrivacyAlertView(View view) { return put("privacyAlertView", view); }
        public Builder setAuthBGImgPath(Drawable drawable) { return put("backgroundImage", drawable); }
        public Builder setAuthNavHidden(boolean hidden) { return put("navigationHidden", hidden); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setLightColor(boolean light) { return put("lightStatusBar", light); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumFieldOffsetY(int y) { return put("numberOffsetY", y); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSize(int size) { return put("numberTextSize", size); }
        public Builder setNumberBold(boolean bold) { return put("numberBold", bold); }
        public Builder setLogBtnOffsetY(int y) { return put("loginButtonOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return put("loginButtonWidth", width); }
        public Builder setLogBtnHeight(int height) { return put("loginButtonHeight", height); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("loginButtonBackground", drawable); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImage", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImage", drawable); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setShanYanSloganHidden(boolean hidden) { return put("providerSloganHidden", hidden); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyGravityLeft", left); }
        public Builder setPrivacyAtBottom(boolean bottom) { return put("privacyAtBottom", bottom); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottom", y); }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return put("privacyTextColor", textColor).put("privacyLinkColor", linkColor); }
        public Builder setPrivacyState(boolean checked) { return put("privacyChecked", checked); }
        public Builder setCheckBoxHidden(boolean hidden) { return put("checkBoxHidden", hidden); }
        public Builder setAppPrivacyOne(String name, String url) { return put("firstAgreementName", name).put("firstAgreementUrl", url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("secondAgreementName", name).put("secondAgreementUrl", url); }

        public Builder setPrivacyText(String prefix, String and1, String and2, String and3, String suffix) {
            return put("privacyText", new String[]{prefix, and1, and2, and3, suffix});
        }

        /**
         * In this stub finishOnClick and landscape are ignored and the view is only stored. In the
         * ShanYan SDK, finishOnClick set to true closes the authorisation page when the view is
         * tapped.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, View.OnClickListener listener) {
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
