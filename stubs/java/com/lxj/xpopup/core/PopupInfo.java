// Stand-in for XPopup 2.x (com.lxj.xpopup): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Where the content sits: values of kind. */
    public static final int CENTER = 0, BOTTOM = 1, FULL = 2, PART_SHADOW = 3, ATTACH = 4;
    /** Overrides the popup class's own placement when 0 or more. */
    public int kind = -1;
    public View atView;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean isRequestFocus = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean hasStatusBarShadow = false;
    public boolean isViewMode = false;
}
