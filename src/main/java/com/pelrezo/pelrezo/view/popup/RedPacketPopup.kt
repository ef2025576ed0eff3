/*
 * Shows a red packet popup in two stages, a cover panel and an opened panel, each with its own
 * texts, and a flip animation swaps one for the other. initView, run from onCreate, binds the
 * views, fills the texts, picks the icon from type and wires the buttons. Pressing the open button
 * hides it and runs startAnima, which turns the cover away and the opened panel in. The close icon
 * and the back-close button both report true through callback and dismiss.
 */
package com.pelrezo.pelrezo.view.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView

class RedPacketPopup(
    context: Context,
    val coverTitle: String,
    val coverText: String,
    val openTitle: String,
    val openText: String,
    val openTishi: String,
    val type: Int,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet
    }

    private lateinit var rlCover: RelativeLayout
    private lateinit var rlOpen: RelativeLayout
    private lateinit var ivClose: ImageView
    private lateinit var btnOpen: View
    private lateinit var tvCoverTitle: TextView
    private lateinit var tvCoverText: TextView
    private lateinit var tvOpenTitle: TextView
    private lateinit var tvOpenText: TextView
    private lateinit var tvOpenTishi: TextView
    private lateinit var btnBackClose: View
    private lateinit var ivRedBagIcon: ImageView
    private lateinit var tv_x: TextView

    private fun initView() {
        rlCover = findViewById(R.id.rl_cover)
        rlOpen = findViewById(R.id.rl_open)
        ivClose = findViewById(R.id.iv_close)
        btnOpen = findViewById(R.id.btn_open)

        tvCoverTitle = findViewById(R.id.tv_cover_title)
        tvCoverText = findViewById(R.id.tv_cover_text)
        tvOpenTitle = findViewById(R.id.tv_open_title)
        tvOpenText = findViewById(R.id.tv_open_text)
        tvOpenTishi = findViewById(R.id.tv_open_tishi)
        btnBackClose = findViewById(R.id.btn_back_close)
        ivRedBagIcon = findViewById(R.id.iv_red_bag_icon)
        tv_x = findViewById(R.id.tv_x)

        tvCoverTitle.text = coverTitle
        tvCoverText.text = coverText


        tvOpenTitle.text = openText
        tvOpenText.text = openTitle
        tvOpenTishi.text = openTishi

        ivClose.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        btnBackClose.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        // Hiding the button first keeps a second tap from starting another flip while the first
        // one runs.
        btnOpen.setOnClickListener {
            btnOpen.visibility = View.GONE
            startAnima()
        }
        // the type picks the icon shown on the red packet
        when (type) {
            1 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_chat)

            }
            2 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_call)
            }
            3 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_diamond_charge)
            }
            // Type 4 also hides tv_x; any type other than 1 to 4 leaves the icon and tv_x as the
            // layout sets them.
            4 -> {
                tv_x.visibility = View.GONE
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_bag_crystal)
            }
            else -> {}
        }
    }

    /**
     * Over 800 ms the cover turns one full turn and a quarter, from 360 to -90, so it ends
     * edge-on, and it fades to half opacity.
     */
    private fun startAnima() {
        val rotationY =
            ObjectAnimator.ofFloat(rlCover, "rotationY", 360f, -90f).setDuration(800)
        val alpha =
            ObjectAnimator.ofFloat(rlCover, "alpha", 1f, 0.5f).setDuration(800)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(rotationY, alpha)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The panels swap only once the cover reaches -90, so the swap happens while it is
            // edge-on; the opened panel then starts edge-on at 90 and turns to 0 while fading from
            // 0 to 1 in 500 ms.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                rlCover.visibility = View.GONE
                rlOpen.visibility = View.VISIBLE
                val openRotationY =
                    ObjectAnimator.ofFloat(rlOpen, "rotationY", 90f, 0f).setDuration(500)
                val openAlpha =
                    ObjectAnimator.ofFloat(rlOpen, "alpha", 0f, 1f).setDuration(500)
                val openAnimatorSet = AnimatorSet()
                openAnimatorSet.playTogether(openRotationY, openAlpha)
                openAnimatorSet.start()

            }
        })
        animatorSet.start()

    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
