package com.pelrezo.pelrezo.utils

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * Attention animations for single views.
 */
object ViewAnimations {

    /**
     * Keeps the view swinging, to draw the eye to it, until the view is gone.
     */
    @JvmStatic
    fun start(view: View): YoYo.YoYoString =
        YoYo.with(Techniques.Swing).duration(1500).repeat(YoYo.INFINITE).playOn(view)
}
