/*
 * Shows one spending record that arrives as JSON in the intent extra "expend" and lets the user
 * submit a redeem request for it. initView parses the JSON into expendBean and fills the text
 * views. From the status it picks the label and whether the redeem button shows. Tapping redeem
 * opens an upload popup whose callback checks the reason and images, shows a loading state and
 * hands them to the presenter, which answers through onRedeemResponse. onCreate attaches the
 * activity to the presenter and onDestroy detaches it.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.interfaces.presenter.IExpendDetailPresenter
import com.pelrezo.interfaces.view.IExpendDetailActivity
import com.pelrezo.pelrezo.view.popup.UploadPopup

import com.lxj.xpopup.XPopup

import java.text.SimpleDateFormat

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_expend_detail")
open class ExpendDetailActivity : BaseAppCompactActivity() , IExpendDetailActivity {

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var expendDetailPresenter: IExpendDetailPresenter

    @ViewById(resName = "tv_recipient_name")
    lateinit var tv_recipient_name : TextView

    @ViewById(resName = "tv_gift_name")
    lateinit var tv_gift_name : TextView

    @ViewById(resName = "tv_id")
    lateinit var tv_id : TextView

    @ViewById(resName = "tv_diamond_count")
    lateinit var tv_diamond_count : TextView

    @ViewById(resName = "tv_status")
    lateinit var tv_status : TextView

    @ViewById(resName = "tv_create_time")
    lateinit var tv_create_time : TextView

    @ViewById(resName = "tv_gift_total")
    lateinit var tv_gift_total : TextView

    @ViewById(resName = "tv_redeem")
    lateinit var tv_redeem : TextView

    /**
     * Read on first use in initView. The !! makes a missing extra throw instead of yielding null.
     */
    private val expend by lazy {
        intent.getStringExtra("expend")!!
    }

    /**
     * Set from the parsed extra in initView and read again when a redeem is submitted.
     */
    private var expendBean : ExpendBean? = null

    /**
     * Formats as year-month-day, then 24-hour time with seconds, using the device's default locale
     * and time zone.
     */
    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    @AfterViews
    fun initView() {
        setTitleBarColor(ContextCompat.getColor(this, com.pelrezo.pelrezo.R.color.gray_bg_color))
        createCenterTitle("消费详情")
        this.expendBean = GsonUtils.fromJson(expend, ExpendBean::class.java)
        this.expendBean?.let {
            tv_id.text = it.id
            tv_gift_name.text = it.gift_name
            // The diamond count is shown in its plain toString form, with no grouping or
            // formatting.
            tv_diamond_count.text = it.original_diamond_count.toString()
            tv_recipient_name.text = it.recipient_name
            tv_gift_total.text = it.gift_total
            // createdAt goes straight to SimpleDateFormat.format, which takes a Date or a Number
            // of epoch milliseconds and throws on anything else.
            tv_create_time.text = sdf.format(it.createdAt)

            // Only the exact status "freeze" shows the red frozen label and the redeem button. Any
            // other value shows green completed.
            if (it.status == "freeze") {
                tv_redeem.visibility = View.VISIBLE
                tv_status.text = "冻结"
                tv_status.setTextColor(ContextCompat.getColor(this, com.pelrezo.pelrezo.R.color.charge_detail_item_red))
            } else {
                tv_redeem.visibility = View.GONE
                tv_status.text = "完成"
                tv_status.setTextColor(ContextCompat.getColor(this, com.pelrezo.pelrezo.R.color.charge_detail_item_green))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expendDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        expendDetailPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_redeem"])
    fun onRedeem() {
        // Ignore repeated taps
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Touching outside does not close the popup, so only its own controls end it.
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(UploadPopup(this, "赎回原因") { selected, content, uris ->
                if (selected) {
                    // Checks run in order: a missing or whitespace-only reason is rejected before
                    // images are checked, and nothing is sent until both pass.
                    if (content == null || content.isBlank()) {
                        toast("请填写赎回内容")
                    } else {
                        if (uris.isEmpty()) {
                            toast("请上传图片")
                        } else {
                            toast("正在提交..")
                            showLoading()
                            // expendBean must be non-null here, because the id is asserted with !!
                            // and a submit without a parsed record throws.
                            expendDetailPresenter.submitRedeem(expendBean?.id!!, content, uris)
                        }
                    }
                }
            }).show()
    }

    override fun onRedeemResponse(success: Boolean, message: String) {
        // The loading indicator is hidden and the server message is shown whether or not the
        // submit succeeded; the redeem button is removed only when it succeeded.
        hideLoading()
        toast(message)
        if (success) {
            tv_redeem.visibility = View.GONE
        }
    }

    companion object {
        private val logger = Logger.getLogger(ExpendDetailActivity::class.java)
    }


}
