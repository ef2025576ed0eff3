// Stand-in for XPopup 2.x (com.lxj.xpopup): a full-width popup dropped below the Builder's atView
// (at the top of the window without one), the rest of the window shaded.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, PopupInfo.PART_SHADOW);
    }
}
