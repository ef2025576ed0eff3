/*
 * Checks the two form fields locally and asks the presenter to start certification. On a good
 * answer it stores the certify id, opens the returned URL and closes itself. Field errors and a
 * failed start are shown as toasts, and the form stays open.
 */
package com.pelrezo.pelrezo.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.AlipayCertifyBean
import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter
import com.pelrezo.interfaces.view.IAlipayCertifyActivity
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * Alipay identity certification: the name and ID number start it on the server, Alipay opens to
 * finish it, and the certification hub checks the result (by the id kept in alipay_certify_id)
 * when the user comes back.
 */
@EActivity(resName = "activity_alipay_certify")
open class AlipayCertifyActivity : BaseAppCompactActivity(), IAlipayCertifyActivity {
    @Inject
    lateinit var alipayCertifyPresenter: IAlipayCertifyPresenter

    @ViewById
    lateinit var bt_submit: TextView
    @ViewById
    lateinit var et_name: EditText
    @ViewById
    lateinit var et_id_card: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alipayCertifyPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        alipayCertifyPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("支付宝认证")
    }

    @Click(resName = ["bt_submit"])
    fun onSubmit() {
        // Both fields are trimmed, so input made only of spaces counts as empty. The ID number's
        // format is not checked here.
        val name = et_name.text.toString().trim()
        val idCard = et_id_card.text.toString().trim()
        if (name.isEmpty()) {
            toast("请输入真实姓名")
            return
        }
        if (idCard.isEmpty()) {
            toast("请输入身份证号")
            return
        }
        alipayCertifyPresenter.alipayCertify(name, idCard)
    }

    override fun onAlipayCertify(success: Boolean, bean: AlipayCertifyBean?, message: String) {
        // A missing bean counts as failure even when success is true, and the presenter's message
        // is shown.
        if (!success || bean == null) {
            toast(message)
            return
        }
        // Saved before leaving, so the id is already stored when the user returns from Alipay.
        SPStaticUtils.put("alipay_certify_id", bean.certifyId)
        // ACTION_VIEW lets the system pick the app that handles the certification URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.certifyUrl)))
        // Finishing means Back does not return the user to the filled-in form.
        finish()
    }
}
