/*
 * Shows a bottom popup for the activity_lncome_statement layout, with its height capped at 420 dp
 * converted to pixels. The companion also nests RotateAnimator, a PopupAnimator that sets the
 * target view's start transform and animates show and dismiss.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.animator.PopupAnimator
import org.apache.log4j.Logger

class IncomeStatementPopup(context: Context) : BottomPopupView(context) {

  override fun getImplLayoutId() = R.layout.activity_lncome_statement
  override fun getMaxHeight(): Int {
    return XPopupUtils.dp2px(
      context, 420f
    )
  }

  companion object {
    private val logger = Logger.getLogger(GiftPopup::class.java)

    class RotateAnimator : PopupAnimator() {
      override fun initAnimator() {
        // Starting state: half scale, fully opaque, moved 300 px left and 500 px down.
        targetView.scaleX = 0.5f
        targetView.scaleY = 0.5f
        targetView.alpha = 1f
        targetView.rotation = 0f
        targetView.translationX = -300f
        targetView.translationY = 500f
      }

      override fun animateShow() {
        // Over 1000 ms with an anticipate curve, the view moves to x 0 and y -500 while shrinking
        // to 0.1 scale and fading to transparent.
        targetView.animate().rotation(0f).scaleX(0.1f).scaleY(0.1f).alpha(0f)
          .translationX(0f).translationY(-500f).setInterpolator(AnticipateInterpolator())
          .setDuration(1000)
          .start()
      }

      override fun animateDismiss() {
        // Over 2000 ms, scale and alpha return to 1, while translation is left unchanged.
        targetView.animate().rotation(0f).scaleX(1f).scaleY(1f).alpha(1f)
          .setInterpolator(AccelerateInterpolator()).setDuration(2000)
          .start()
      }
    }

  }

}
