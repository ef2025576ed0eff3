package com.pelrezo.pelrezo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelrezo.pelrezo.bean.MainTabBean

/**
 * The pages of the main screen: one fragment per bottom tab, in the tabs' order.
 */
class MainFragmentPagerAdapter(fm: FragmentManager, private val tabs: List<MainTabBean>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return tabs[position].fragment
    }

    override fun getCount(): Int {
        return tabs.size
    }
}
