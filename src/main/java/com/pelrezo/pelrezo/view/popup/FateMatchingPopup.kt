/*
 * Gives a full-width centered popup that acts as the view for an injected presenter. On create it
 * first fills its injected fields, then attaches itself to the presenter and then finds its
 * background layout; on destroy it detaches itself again. The presenter reports messages back
 * through toast.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.view.IFateMatchingPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.IFateMatchingPresenter
import javax.inject.Inject

open class FateMatchingPopup(context: Context, val type: Int) : CenterPopupView(context),
    IFateMatchingPopup {
    private lateinit var rl_bg: RelativeLayout

    @Inject
    lateinit var fateMatchingPresenter: IFateMatchingPresenter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_fate_matching
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before the presenter is used: reading the lateinit field before injection
        // throws UninitializedPropertyAccessException.
        ComponentUtils.inject(this, context)
        fateMatchingPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here lets the presenter stop calling back into a popup that has been
        // destroyed.
        fateMatchingPresenter.onDestroy(this)
    }

    private fun initView() {
        rl_bg = findViewById(R.id.rl_bg)
    }

    companion object {
        private val logger = Logger.getLogger(FateMatchingPopup::class.java)

        const val MAX_TIME = 30
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
