/*
 * Binds the task center layout's views to the fields of TaskCenterActivity and wires its taps,
 * through the AndroidAnnotations view-change notifier. onCreate registers this activity with its
 * own notifier, runs the superclass onCreate, then inflates activity_task_center. Each
 * setContentView override then fires onViewChanged, which looks views up by id, attaches click
 * listeners and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaskCenterActivity_
    extends TaskCenterActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration in init_ land on it; the
        // previous one is put back after super.onCreate, so the static current notifier is left as
        // it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the view fields are not yet assigned while
        // the superclass onCreate runs.
        setContentView(R.layout.activity_task_center);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null when the layout lacks that id, and the cast throws if the view
        // there has another type.
        tv_remaining_time = ((TextView) hasViews.internalFindViewById(R.id.tv_remaining_time));
        rv_newbie_task = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_newbie_task));
        rv_daily_task = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_daily_task));
        ll_newbie_Task = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_newbie_Task));
        ll_daily_task = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_daily_task));
        iv_banner = ((ImageView) hasViews.internalFindViewById(R.id.iv_banner));
        iv_gold_coins = ((ImageView) hasViews.internalFindViewById(R.id.iv_gold_coins));
        {
            View view = iv_banner;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBanner();
                    }

                });
            }
        }
        {
            // The gold coins image gets the same onBanner handler as the banner, so both taps lead
            // to one action.
            View view = iv_gold_coins;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBanner();
                    }

                });
            }
        }
        initView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

}
