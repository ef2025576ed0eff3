/*
 * Shows a fixed list of prebuilt views as ViewPager pages, using each view itself as its page key.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages made of ready views (the guide pages).
 */
class ViewPagerAdapter(private val context: Context, private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * addView throws if the view still has a parent, so a view must not sit in another container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
