// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here.
// One-key login needs the carrier's network service, which is not available: init, getPhoneInfo
// and openLoginAuth all answer with NOT_AVAILABLE, so the app falls back to phone + SMS code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Failure code of every step here (success would be 1022 for init/getPhoneInfo, 1000 for the page). */
    public static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_RESULT =
            "{\"innerCode\":" + NOT_AVAILABLE + ",\"innerDesc\":\"one-key login not available\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private ShanYanUIConfig authThemeConfig;
    private ActionListener actionListener;
    private CheckBox privacyCheckBox;
    private boolean checkBoxValue;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) {
            listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_RESULT);
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_RESULT);
        }
    }

    /** The page cannot open: only the open listener is answered, the login listener never is. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_RESULT);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The privacy box of the authorisation page; null before init. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null && context != null) {
            privacyCheckBox = new CheckBox(context);
            privacyCheckBox.setChecked(checkBoxValue);
        }
        return privacyCheckBox;
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(checked);
        }
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    /** Clicks the page's login button; no page is ever open here, so nothing happens. */
    public void performLoginClick() {
    }

    public void finishAuthActivity() {
        loadingVisible = false;
    }
}
