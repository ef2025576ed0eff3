/*
 * Hosts two call lists in a pager under sliding tabs. The presenter is attached in onCreateView
 * and detached in onDestroy. Tab labels come from mTitles, whose length is also the page count.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.presenter.ICallLogNewPresenter
import com.pelrezo.interfaces.view.ICallLogNewFragment
import com.pelrezo.pelrezo.R
import javax.inject.Inject
import org.androidannotations.annotations.EFragment

/**
 * The calls tab of the message page: all calls and missed calls; "cut_msg_tab" brings back the
 * first list.
 */
@EFragment
open class CallLogNewFragment : BaseMainFragment(), ICallLogNewFragment {

    @Inject
    lateinit var callLogNewPresenter: ICallLogNewPresenter

    private val mTitles = arrayOf("全部通话", "未接来电")

    private lateinit var stl_call_log: SlidingTabLayout
    private lateinit var vp_call_log: ViewPager

    override fun getLayoutId(): Int = R.layout.fragment_call_log_new

    override fun getLogTag(): String = CallLogNewFragment::class.java.toString()

    override fun initView(parent: View) {
        stl_call_log = parent.findViewById(R.id.stl_call_log)
        vp_call_log = parent.findViewById(R.id.vp_call_log)
        vp_call_log.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = mTitles.size

            // Page 0 is the underscore subclass, so its view tracking and notifier run; every
            // other position, here only 1, gives the missed-calls list. A new instance is built
            // each time the adapter asks for a page.
            override fun getItem(position: Int): Fragment = if (position == 0) CallLogFragment_() else CallLogMissedFragment()
        }
        stl_call_log.setViewPager(vp_call_log, mTitles)
        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed. Any
        // value posted on the channel, whatever its type, moves the pager back to the first page.
        LiveEventBus.get<Any>("cut_msg_tab").observe(viewLifecycleOwner) { onCutMsgTab() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter receives this fragment before the parent builds the view.
        callLogNewPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Detached after the parent's onDestroy, so the presenter stays attached through the
        // parent's teardown.
        super.onDestroy()
        callLogNewPresenter.onDestroy(this)
    }

    override fun onCutMsgTab() {
        vp_call_log.currentItem = 0
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }
}
