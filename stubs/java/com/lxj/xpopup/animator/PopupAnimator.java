// Stand-in for XPopup 2.x (com.lxj.xpopup): the animator a popup runs on its content when shown and dismissed.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    /** The popup's content view; set by the popup before initAnimator. */
    public View targetView;
    public int animationDuration = 300;

    public PopupAnimator() {}

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
