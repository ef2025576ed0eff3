/*
 * Subclass of WithdrawActivity that binds the refresh layout, the list and three text views of
 * activity_withdraw, and sends clicks on tv_withdraw to onEditHeight. onCreate makes its own
 * notifier current while init_ registers the activity, then runs the superclass onCreate and
 * restores the earlier notifier. Setting the layout afterwards triggers onViewChanged and finally
 * initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WithdrawActivity_ extends WithdrawActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_withdraw);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener( this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the id is absent from the layout, and a cast throws if the
        // widget there has another type.
        srl_withdraw = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_withdraw);
        rv_charge_list = (RecyclerView) hasViews.internalFindViewById(R.id.rv_charge_list);
        tv_last_value = (TextView) hasViews.internalFindViewById(R.id.tv_last_value);
        tv_withdrawn = (TextView) hasViews.internalFindViewById(R.id.tv_withdrawn);
        tv_history_withdrawn = (TextView) hasViews.internalFindViewById(R.id.tv_history_withdrawn);
        {
            // tv_withdraw is looked up only to attach the listener and is not kept in a field. If
            // it is missing, no handler is set and nothing fails.
            View view = hasViews.internalFindViewById(R.id.tv_withdraw);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WithdrawActivity_.this.onEditHeight();
                    }

                });
            }
        }
        // initView runs after all fields and the listener are set, and again on any later
        // setContentView call.
        initView();
    }

}
