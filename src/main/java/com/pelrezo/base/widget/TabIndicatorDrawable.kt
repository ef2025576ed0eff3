package com.pelrezo.base.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import com.flyco.tablayout.SlidingTabLayout

/**
 * The tab indicator of the app's SlidingTabLayouts: a short rounded bar, a third of the width the
 * layout gives the indicator, centred under the tab.
 */
class TabIndicatorDrawable : GradientDrawable() {

    private val barBounds = Rect()

    override fun draw(canvas: Canvas) {
        val full = copyBounds()
        val width = full.width() / 3
        barBounds.set(full.centerX() - width / 2, full.top, full.centerX() + width / 2, full.bottom)
        setBounds(barBounds)
        cornerRadius = full.height() / 2f
        super.draw(canvas)
        setBounds(full)
    }

    companion object {
        /**
         * Puts the drawable in the layout's place of its own indicator.
         */
        @JvmStatic
        fun replaceDrawable(tabLayout: SlidingTabLayout, drawable: GradientDrawable) {
            val field = SlidingTabLayout::class.java.getDeclaredField("mIndicatorDrawable")
            field.isAccessible = true
            field.set(tabLayout, drawable)
            tabLayout.invalidate()
        }
    }
}
