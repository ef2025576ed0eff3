/*
 * Attaches the ChargeListActivity view fields. onCreate registers this activity as a listener on a
 * per-instance notifier during the parent's onCreate, then inflates activity_charge_list, which
 * makes setContentView notify and run onViewChanged. That callback fills the list, the income
 * group and three value labels from the layout, with no click handlers. It then calls initView so
 * that method works on populated fields.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChargeListActivity_
    extends ChargeListActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must follow the registration in init_; otherwise the notification from setContentView
        // would reach no listener and the fields would stay unset.
        setContentView(R.layout.activity_charge_list);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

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
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rv_charge_list = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_charge_list));
        // gp_income is a ConstraintLayout Group, so setting its visibility affects all its
        // referenced views together.
        gp_income = ((Group) hasViews.internalFindViewById(R.id.gp_income));
        tv_bonus_value = ((TextView) hasViews.internalFindViewById(R.id.tv_bonus_value));
        tv_chat_value = ((TextView) hasViews.internalFindViewById(R.id.tv_chat_value));
        tv_gift_value = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_value));
        // Runs after the five lookups; any of them is null if its id is absent from the inflated
        // layout.
        initView();
    }

}
