/*
 * Binds the random-match screen onto RandomMatchActivity. After super.onCreate, inflating
 * activity_random_match fires the notifier. onViewChanged then stores two text views and a banner,
 * and attaches back, stop-match and refresh listeners that forward to the parent's onBack,
 * onStopMatch and onRefresh. Finally it calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;
import com.youth.banner.Banner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RandomMatchActivity_
        extends RandomMatchActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier for the duration of init_ and super.onCreate ties
        // the registration to this activity; the prior notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_random_match);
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
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_matching = (TextView) hasViews.internalFindViewById(R.id.tv_matching);
        tv_username = (TextView) hasViews.internalFindViewById(R.id.tv_username);
        banner_random_match = (Banner) hasViews.internalFindViewById(R.id.banner_random_match);
        // The back, stop-match and refresh views are held only as locals; after this method they
        // are reachable only through their listeners.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_bt_stop_match = hasViews.internalFindViewById(R.id.bt_stop_match);
        View view_ll_refresh = hasViews.internalFindViewById(R.id.ll_refresh);
        // The null checks let the layout omit any of these three views without failing; the
        // omitted action then has no trigger.
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RandomMatchActivity_.this.onBack();
                }
            });
        }
        if (view_bt_stop_match != null) {
            view_bt_stop_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RandomMatchActivity_.this.onStopMatch();
                }
            });
        }
        if (view_ll_refresh != null) {
            view_ll_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RandomMatchActivity_.this.onRefresh();
                }
            });
        }
        // Called once every field and listener is in place; another setContentView call would
        // repeat the binding and call initView again.
        initView();
    }

}
