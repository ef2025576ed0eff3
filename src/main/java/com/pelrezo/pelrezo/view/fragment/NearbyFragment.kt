package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.pelrezo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.INearbyPresenter
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

/**
 * 附近的人 页面
 */
@EFragment
open class NearbyFragment : BaseMainFragment(), View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * The presenter is bound in onCreateView and released in onDestroy. Both calls must stay
     * paired.
     */
    @Inject
    lateinit var nearbyPresenter: INearbyPresenter

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Assigned in initView. Reading either view before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var srl_nearby: SmartRefreshLayout
    lateinit var rv_nearby: RecyclerView

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onClick(v: View?) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun initView(rootView: View?) {
        // Throws NullPointerException if the base class passes a null root view.
        srl_nearby = rootView!!.findViewById(R.id.srl_nearby)
        rv_nearby = rootView.findViewById(R.id.rv_nearby)
    }

    override fun registerPortalMenu() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby
    }

    /**
     * The presenter is attached before super.onCreateView builds the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        nearbyPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        nearbyPresenter.onDestroy(this)
    }

    companion object {
        private val logger: Logger = Logger.getLogger(NearbyFragment::class.java)
    }
}
