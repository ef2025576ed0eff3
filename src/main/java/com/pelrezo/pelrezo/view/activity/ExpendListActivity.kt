/*
 * Shows the user's spending records, supplied by an injected presenter. onCreate attaches the
 * presenter to this view and onDestroy detaches it. Once the views are bound, initView installs
 * the adapter and asks for the first load. The presenter answers through onListResponse, which
 * replaces the rows in place, or through onMoreListResponse, which hands a further page to the
 * adapter.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.interfaces.presenter.IExpendListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExpendListActivity
import com.pelrezo.pelrezo.adapter.ListExpendAdapter
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 消费记录: the coins spent on gifts, messages and calls.
 */
@EActivity(resName = "activity_expend_list")
open class ExpendListActivity : BaseAppCompactActivity(), IExpendListActivity {
    @Inject
    lateinit var expendPresenter: IExpendListPresenter

    @Inject
    lateinit var loginService: ILoginService

    @ViewById(resName = "rv_expend_list")
    lateinit var rv_expend_list: RecyclerView

    /**
     * This one list instance is shared with the adapter. onListResponse refills it in place,
     * because assigning a new list would leave the adapter drawing the old one.
     */
    private val expendList: MutableList<ExpendBean> by lazy { mutableListOf<ExpendBean>() }

    /**
     * Built on first use, which is in initView. loginService.sex is read once at that moment and
     * not read again.
     */
    private val adapter: ListExpendAdapter by lazy { ListExpendAdapter(this, loginService.sex, expendList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expendPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        expendPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("消费记录")
        rv_expend_list.layoutManager = MyLinearLayoutManager(this)
        rv_expend_list.adapter = adapter
        expendPresenter.requestExpendList()
    }

    override fun onListResponse(ls: MutableList<ExpendBean>) {
        // A full response replaces everything, so an empty list clears the screen.
        expendList.clear()
        expendList.addAll(ls)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(ls: MutableList<ExpendBean>) {
        adapter.addData(ls)
    }
}
