package com.pelrezo.pelrezo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelrezo.pelrezo.bean.VpItemBean

/**
 * Pages made of the views of VpItemBeans (the steps of profile entry and certification); the
 * page title is the bean's title.
 */
class VpItemAdapter(private val items: Array<VpItemBean>) : PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = items[position].view
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].title
    }
}
