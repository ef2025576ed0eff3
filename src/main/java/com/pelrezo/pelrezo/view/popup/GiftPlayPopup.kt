/*
 * A full-screen popup plays one gift in a fixed chain: the gift image flies in and scales, the
 * count badge pops in, then both fade while an SVGA animation loads from gift_ae and plays once.
 * Each stage starts the next from an animator end listener, so the order is initView, gifShow,
 * gifNumShow, gifPlay. The callback receives true once, either when the SVGA finishes or from
 * onDestroy when the popup closes earlier. The callbackDone flag links the two so only one of them
 * reports.
 */
package com.pelrezo.pelrezo.view.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.impl.FullScreenPopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback
import java.net.URL
import org.apache.log4j.Logger

class GiftPlayPopup(
    context: Context, val giftBean: GiftBean, val callback: Callback<Boolean>
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_gift_play
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    private lateinit var mGift: ImageView
    private lateinit var mLLGiftNum: LinearLayout
    private lateinit var tvGiftNum: TextView
    private lateinit var mSvga: SVGAImageView
    /**
     * Set only after onFinished has reported, so onDestroy does not call the callback a second
     * time.
     */
    private var callbackDone = false

    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context)
        initView()
    }

    /**
     * Both axes scale 0 → 1.4 → 0.8 → 1.0 over 500 ms, which overshoots and then settles to give a
     * bounce. When the set ends, the SVGA stage begins.
     */
    private fun gifNumShow() {
        mLLGiftNum.visibility=View.VISIBLE
        val animatorX1 = ObjectAnimator.ofFloat(mLLGiftNum, "scaleX", 0.0f, 1.4f, 0.8f, 1.0f)
        val animatorY1 = ObjectAnimator.ofFloat(mLLGiftNum, "scaleY", 0.0f, 1.4f, 0.8f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(animatorX1,animatorY1)
        set.duration=500L
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                gifPlay()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set.start()
    }

    private fun gifPlay() {
        // Only a value that does not start with "http" closes the popup here. A null value skips
        // the check, but initView never starts the chain when gift_ae is null or blank.
        giftBean.gift_ae?.let {
            if (!it.startsWith("http")) {
                dismiss()
                return
            }
        }
        //播放动画
        val ae1 = ObjectAnimator.ofFloat(mGift, "alpha", 1.0f, 0.0f)
        ae1.duration = 1000
        ae1.start()
        val ae2 = ObjectAnimator.ofFloat(mLLGiftNum, "alpha", 1.0f, 0.0f)
        ae2.duration = 1000
        ae2.start()
        mSvga.callback = object : SVGACallback {
            override fun onPause() {
            }

            // The callback fires before the flag is set and before dismiss. The dismiss then
            // reaches onDestroy, which sees the flag and stays silent.
            override fun onFinished() {
                callback?.onCallback(true)
                callbackDone = true
                dismiss()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        // With a single loop, onFinished fires after one pass, which ends the popup.
        mSvga.loops = 1
        SVGAParser(context).decodeFromURL(
            (URL(giftBean.gift_ae)),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    mSvga.setImageDrawable(drawable)
                    mSvga.startAnimation()
                }

                // A failed decode only dismisses. The result then reaches the caller through
                // onDestroy, still as true.
                override fun onError() {
                    dismiss()
                }
            })
    }

    /**
     * Translation moves the image from (-300, half the screen height) to (0, -200) in 750 ms.
     * Scaling runs for 1500 ms, so the set ends, and gifNumShow starts, only after 1500 ms.
     */
    private fun gifShow() {
        val animatorX = ObjectAnimator.ofFloat(
            mGift, "translationX", -300.0f, 0.0f
        )
        val animatorY = ObjectAnimator.ofFloat(
            mGift, "translationY", ScreenUtils.getScreenHeight() / 2f, -200.0f
        )
        animatorX.duration = 750
        animatorY.duration = 750

        val animatorX1 = ObjectAnimator.ofFloat(mGift, "scaleX", 0.0f, 0.8f, 1.0f, 0.8f)
        val animatorY1 = ObjectAnimator.ofFloat(mGift, "scaleY", 0.0f, 0.8f, 1.0f, 0.8f)
        animatorX1.duration = 1500
        animatorY1.duration = 1500
        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY, animatorX1, animatorY1)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                gifNumShow()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the fallback report for every early close, including blank or non-http links and
        // decode errors.
        if (!callbackDone) callback?.onCallback(true)
    }

    private fun initView() {
        mGift = findViewById(R.id.gift)
        mLLGiftNum = findViewById(R.id.ll_gift_num)
        tvGiftNum = findViewById(R.id.tv_gift_num)
        mSvga = findViewById(R.id.svga)
        //礼物svg链接
        if(giftBean.gift_ae.isNullOrBlank()){
            dismiss()
            return
        }
        tvGiftNum.text = "${giftBean.total}"
        GlideEngine.with().loadImage(context, giftBean.gift_img!!, mGift)
        gifShow()
    }

    companion object {
        private val logger = Logger.getLogger(GiftPlayPopup::class.java)
    }
}
