/*
 * Lets the user report another user: the caller must supply the "targetId" and "nickname" intent
 * extras, the user taps one of four preset reason labels, and submitting hands the target and the
 * chosen label text to the injected IReportPresenter. The presenter is bound to this activity in
 * onCreate and released in onDestroy. It calls back onReportResponse when the report is accepted.
 * The portal menu hooks are left empty, so this screen shows none of them.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.presenter.IReportPresenter
import com.pelrezo.interfaces.view.IReportActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_report")
open class ReportActivity : PortalActivity(), IReportActivity {
    @Inject
    lateinit var reportPresenter: IReportPresenter
    /**
     * Both extras are read lazily with !!, so a missing extra throws on first access, which
     * happens in initView for nickname and on submit for targetId.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId")!!  }
    private val nickname: String by lazy { intent.getStringExtra("nickname")!! }
    /**
     * Stays empty until a reason label is tapped; onSubmit uses the blank check to block
     * submission without a reason.
     */
    private var typeValue: String = ""

    @ViewById(resName = "tv_type_value")
    lateinit var tv_type_value:TextView
    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView
    @ViewById(resName = "fl_type")
    lateinit var fl_type: FlexboxLayout
    @ViewById(resName = "tv_report_1")
    lateinit var tv_report_1: TextView
    @ViewById(resName = "tv_report_2")
    lateinit var tv_report_2: TextView
    @ViewById(resName = "tv_report_3")
    lateinit var tv_report_3: TextView
    @ViewById(resName = "tv_report_4")
    lateinit var tv_report_4: TextView

    @AfterViews
    fun initView(){
        createCenterTitle("举报")
        tv_nickname.text = "用户: $nickname"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is used straight after super.onCreate, so injection must already have
        // filled reportPresenter by this point.
        reportPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        reportPresenter.onDestroy(this)
    }

    override fun onReportResponse() {
        toast("您已举报该用户")
    }

    @Click(resName = ["tv_report_1","tv_report_2","tv_report_3","tv_report_4"])
    fun onSelectType(view: View){
        // The reason sent to the server is the visible label text itself, e.g. whatever
        // tv_report_2 displays.
        typeValue = (view as TextView).text.toString()
        // The whole choice row is hidden after the first pick, so the choice cannot be changed
        // afterwards on this screen.
        fl_type.visibility = View.GONE
        tv_type_value.text = typeValue
        tv_type_value.visibility = View.VISIBLE
    }

    @Click(resName = ["bt_submit"])
    fun onSubmit(){
        if(typeValue.isBlank()){
            toast("请选择举报类型")
        }
        else {
            // Only this branch reaches the presenter; the confirmation toast comes later through
            // onReportResponse.
            reportPresenter.submit(targetId, typeValue)
        }
    }

    override fun createPortalMenu() {}

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {}

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {}

}
