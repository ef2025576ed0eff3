package com.pelrezo.pelrezo.view.fragment

import com.pelrezo.base.mvp.fragment.BaseLazyLoadingFragment

/**
 * The base of the tab fragments of a profile page (basic info, moments, short videos): a lazily
 * loading fragment whose subclasses give only the layout and initView.
 */
abstract class FilterFragment : BaseLazyLoadingFragment() {

    override fun getLogTag(): String = javaClass.name
}
