/*
 * Lets the user write a one-line signature, fill the field from built-in example lines, and save
 * it to the profile as description. submit trims the input, rejects an empty result with a toast,
 * and passes the text to the presenter. updateSuccess then closes the screen. The presenter is
 * bound in onCreate and released in onDestroy.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.IAutographPresenter
import com.pelrezo.interfaces.view.IAutographActivity
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 个性签名: the text signature (the profile's description).
 */
@EActivity(resName = "activity_autograph")
open class AutographActivity : BaseAppCompactActivity(), IAutographActivity {

    @Inject
    lateinit var autographPresenter: IAutographPresenter

    @ViewById(resName = "et_autograph")
    lateinit var et_autograph: EditText

    @ViewById(resName = "tv_submit")
    lateinit var tv_submit: TextView

    @ViewById(resName = "tv_tips_autograph")
    lateinit var tv_tips_autograph: TextView

    @ViewById(resName = "tv_replace")
    lateinit var tv_replace: TextView

    /**
     * Sample lines for tv_replace. Picking one overwrites whatever the user has typed.
     */
    private val examples = arrayOf(
        "认真生活，也认真等一个对的人。",
        "喜欢旅行和美食，希望遇见能一起看风景的你。",
        "性格温和，不抽烟不喝酒，想找个人好好过日子。",
        "愿有人陪你颠沛流离，也愿有人陪你细水长流。",
        "周末喜欢做饭和看电影，期待和你聊聊天。"
    )

    @AfterViews
    fun initView() {
        createCenterTitle("个性签名")
        tv_tips_autograph.text = "写一句话介绍自己，让更多人认识你"
    }

    @Click(resName = ["tv_replace"])
    fun replace() {
        // A random index is drawn on each tap, so the same example can come up twice in a row.
        et_autograph.setText(examples[examples.indices.random()])
    }

    @Click(resName = ["tv_submit"])
    fun submit() {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        val text = et_autograph.text.toString().trim()
        if (text.isEmpty()) {
            toast("请输入个性签名")
            return
        }
        // Only one entry is sent: the trimmed text under description.
        autographPresenter.updateProfile(mapOf("description" to text))
    }

    override fun updateSuccess() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autographPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        autographPresenter.onDestroy(this)
    }
}
