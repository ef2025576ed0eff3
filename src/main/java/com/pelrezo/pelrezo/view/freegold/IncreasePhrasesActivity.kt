/*
 * Lets the user type one new common phrase and, on the title bar's confirm button, puts it in
 * front of the comma-separated list from the "common" intent extra, saves the joined result under
 * the "common_phrases" key and closes. A text watcher on the input keeps the counter beside it
 * showing the current length out of 50.
 */
package com.pelrezo.pelrezo.view.freegold

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.pelrezo.R
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_increase_phrases")
class IncreasePhrasesActivity : PortalActivity() {
    companion object {
        private val logger = Logger.getLogger(IncreasePhrasesActivity::class.java)
    }

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView
    @ViewById(resName = "tv_edit_num")
    lateinit var tv_edit_num: TextView
    @ViewById(resName = "et_moment")
    lateinit var et_moment: EditText

    /**
     * Precondition: the launching intent carries a "common" string. It is read lazily, only when
     * confirm is tapped, and an absent extra fails there with a NullPointerException.
     */
    private val common: String by lazy { intent.getStringExtra("common")!!  }

    /**
     * Runs after the annotated views are injected, so every lateinit view field is set by the time
     * the listeners are attached.
     */
    @AfterViews
    fun initview() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.setText("自定义常用语")
        mTvTitleRight.setVisibility(View.VISIBLE)
        mTvTitleRight.setText("确定")
        mTvTitleRight.setTextColor(DensityUtils.getColor(R.color.translucent_black_50))
        mTvTitleRight.setOnClickListener {
            // Leading and trailing whitespace is trimmed, so a blank entry counts as empty and the
            // tap does nothing.
            val moment = et_moment.getText().trim().toString()
            if (moment.isEmpty()) return@setOnClickListener
            val commons = common.split(",")
            // The limit counts entries after splitting, so an empty earlier list still counts as
            // one entry. With 201 or more entries the addition is refused with a toast and the
            // screen stays open.
            if (commons.size > 200) {
                ToastUtils.make().show("已经达到极限，请删除再添加")
            } else {
                // The new phrase is put in front of the existing comma-separated phrases
                var strings: String = ""
                // Trace for common "a,b,c" and moment "x": index 0 gives "x,a,", index 1 gives
                // "x,a,b,", and index 2 adds "c" with no comma, ending at "x,a,b,c".
                commons.forEachIndexed { index, s ->
                    if (index == 0) {
                        strings += "$moment,"
                        strings += "$s,"
                    } else if (0 < index && index < commons.size - 1) {
                        strings += "$s,"
                    } else if (index == commons.size - 1) {
                        strings += "$s"
                    }
                }
                // The whole joined list is passed here, not just the new phrase; a single or empty
                // earlier list leaves a trailing comma, which is dropped.
                SPStaticUtils.put("common_phrases", strings.trimEnd(','))
                ToastUtils.make().show("添加成功")
                finish()
            }

        }
        et_moment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Two colours mark empty versus non-empty input. The count is the editable's full
            // length, including any spaces the confirm step later trims.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length > 0) {
                    tv_edit_num.setTextColor(ContextCompat.getColor(this@IncreasePhrasesActivity, R.color.translucent_black_70))
                    tv_edit_num.setText("${editable?.length}/50")
                } else {
                    tv_edit_num.setTextColor(ContextCompat.getColor(this@IncreasePhrasesActivity, R.color.dynamic_text_color_f))
                    tv_edit_num.setText("0/50")
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * These overrides of the portal activity have empty bodies, so this screen does nothing on
     * menu, unread-count, network-message or title callbacks.
     */
    override fun createPortalMenu() {

    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {

    }

    override fun isShowNetWorkAppMsg(showNetWorkAppMsg: Boolean) {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun showTitle(name: String) {

    }
}
