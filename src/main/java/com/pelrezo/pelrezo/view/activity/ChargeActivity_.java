/*
 * Binds the recharge screen of ChargeActivity. onCreate registers this activity on its own
 * notifier, runs the parent's onCreate, then inflates activity_charge, and the resulting
 * notification lands in onViewChanged. There every widget field the parent uses is looked up by
 * id. The agreement link, the two pay-method rows and the confirm button get click handlers that
 * forward to the parent's methods, and initView runs last, once all fields are set. Calling any
 * setContentView overload again repeats the whole binding pass.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChargeActivity_
    extends ChargeActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first means init_ registers onto it; the previous one is
        // put back afterwards, so the static current notifier is the same after onCreate as
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_charge);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload notifies after the super call, because the lookups in onViewChanged need the
     * content view already in place.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is inferred from the caller's cast, so, for example, the ImageView cast on iv_avatar
        // is where a mismatched view type would throw.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned unconditionally; an id missing from the layout leaves its field
        // null, which initView and the handlers must tolerate.
        iv_avatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        rv_chargeList = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_charge_list));
        sfl_chargeList = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.sfl_charge_list));
        cb_agree = ((CheckBox) hasViews.internalFindViewById(R.id.cb_agree));
        tv_diamond_num = ((TextView) hasViews.internalFindViewById(R.id.tv_diamond_num));
        ll_btn = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_btn));
        ll_wechat_pay = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_wechat_pay));
        ll_alipay = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_alipay));
        tv_diamond = ((TextView) hasViews.internalFindViewById(R.id.tv_diamond));
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        mTvTitleRight = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        // view_play is kept as a plain View with no cast.
        view_play = hasViews.internalFindViewById(R.id.view_play);
        linear_charge = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_charge));
        View view_tv_agreement = hasViews.internalFindViewById(R.id.tv_agreement);
        if (view_tv_agreement!= null) {
            view_tv_agreement.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeActivity_.this.onAgreement();
                }
            });
        }
        // Only the confirm button and the agreement link are held in locals; the pay rows reuse
        // the fields just assigned, so their handlers sit on the same objects the parent sees.
        View view_btn_charge_confirm = hasViews.internalFindViewById(R.id.btn_charge_confirm);
        if (ll_wechat_pay != null) {
            ll_wechat_pay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeActivity_.this.onWechatPay();
                }
            });
        }
        if (ll_alipay != null) {
            ll_alipay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeActivity_.this.onAlipay();
                }
            });
        }
        if (view_btn_charge_confirm!= null) {
            view_btn_charge_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeActivity_.this.onChargeConfirm();
                }
            });
        }
        // Called last so initView sees every field and click handler above already set.
        initView();
    }

}
