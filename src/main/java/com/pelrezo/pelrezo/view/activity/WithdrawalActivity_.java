/*
 * Subclass of WithdrawalActivity that binds nineteen views of activity_withdrawal_new and attaches
 * click handlers. onCreate makes this activity's notifier current while init_ registers the
 * activity as its listener. It then runs the superclass onCreate, restores the previous notifier
 * and sets the layout. Each setContentView overload notifies the listener, so onViewChanged looks
 * up the views, wires seven of them to handlers of the superclass and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WithdrawalActivity_ extends WithdrawalActivity implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this activity. Only listeners registered while it is the current notifier,
     * here the activity itself, receive its view-changed calls.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. It is put back after
        // super.onCreate, so code outside this activity sees the same current notifier as before
        // onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the bound fields are still unset while the
        // superclass onCreate runs.
        setContentView(R.layout.activity_withdrawal_new);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener( this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies only after the superclass has installed the content, so
        // onViewChanged always sees the new view tree. Calling setContentView twice rebinds the
        // fields and runs initView again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain findViewById on the activity; it returns null when the id is not in the current
        // content.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts throw ClassCastException if a widget under one of these ids has a different
        // type; missing ids leave the fields null.
        et_content = (EditText) hasViews.internalFindViewById(R.id.et_content);
        iv_clear = (ImageView) hasViews.internalFindViewById(R.id.iv_clear);
        tv_withdrawal_tips = (TextView) hasViews.internalFindViewById(R.id.tv_withdrawal_tips);
        tv_all_withdrawal = (TextView) hasViews.internalFindViewById(R.id.tv_all_withdrawal);
        ll_union_pay = (LinearLayout) hasViews.internalFindViewById(R.id.ll_union_pay);
        iv_union_pay = (ImageView) hasViews.internalFindViewById(R.id.iv_union_pay);
        ll_alipay = (LinearLayout) hasViews.internalFindViewById(R.id.ll_alipay);
        iv_alipay = (ImageView) hasViews.internalFindViewById(R.id.iv_alipay);
        ll_input_alipay = (LinearLayout) hasViews.internalFindViewById(R.id.ll_input_alipay);
        rl_usage_record = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_usage_record);
        tv_not_withdrawal = (TextView) hasViews.internalFindViewById(R.id.tv_not_withdrawal);
        iv_tip_icon = (ImageView) hasViews.internalFindViewById(R.id.iv_tip_icon);
        tv_record = (TextView) hasViews.internalFindViewById(R.id.tv_record);
        tv_use = (TextView) hasViews.internalFindViewById(R.id.tv_use);
        et_alipay_number = (EditText) hasViews.internalFindViewById(R.id.et_alipay_number);
        et_alipay_phone = (EditText) hasViews.internalFindViewById(R.id.et_alipay_phone);
        et_alipay_name = (EditText) hasViews.internalFindViewById(R.id.et_alipay_name);
        et_alipay_name_id = (EditText) hasViews.internalFindViewById(R.id.et_alipay_name_id);
        tv_define = (TextView) hasViews.internalFindViewById(R.id.tv_define);
        {
            // Each listener is attached from a freshly bound field, and only when that view was
            // found, so a layout without one of them loses that handler instead of crashing.
            ImageView view = iv_tip_icon;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onTip();
                    }

                });
            }
        }
        {
            ImageView view = iv_clear;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onClear();
                    }

                });
            }
        }
        {
            TextView view = tv_all_withdrawal;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onAllWithdrawal();
                    }

                });
            }
        }
        {
            // The layout row is held as a plain View, since only setOnClickListener is needed and
            // every View has it.
            View view = ll_union_pay;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onUnionPay();
                    }

                });
            }
        }
        {
            View view = ll_alipay;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onAlipay();
                    }

                });
            }
        }
        {
            TextView view = tv_use;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onUse();
                    }

                });
            }
        }
        {
            // tv_define is the last listener attached. The EditText fields and the other text and
            // image views get no click handling here.
            TextView view = tv_define;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawalActivity_.this.onDefine();
                    }

                });
            }
        }
        // initView runs only after every field and listener is in place, so it can rely on the
        // bindings made above.
        initView();
    }

}
