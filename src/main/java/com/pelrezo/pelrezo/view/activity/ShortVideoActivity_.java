/*
 * Binds the short-video screen. onCreate makes viewChangedNotifier_ current, registers this
 * object, runs the parent onCreate, restores the previous notifier and inflates
 * activity_short_video. Each setContentView overload fires onViewChanged, which assigns four view
 * fields and then calls initView. No click handlers are attached here.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShortVideoActivity_ extends ShortVideoActivity
        implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with the current notifier, so it must run after this swap. The previous
        // notifier is restored once the parent onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call causes the first onViewChanged. Before it, this class has not assigned the
        // view fields.
        setContentView(R.layout.activity_short_video);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field is null if the layout lacks its id; nothing here dereferences them. initView
        // runs after all four are assigned.
        rv_short_video = hasViews.internalFindViewById(R.id.rv_short_video);
        srl_short_video = hasViews.internalFindViewById(R.id.srl_short_video);
        tv_tishi = hasViews.internalFindViewById(R.id.tv_tishi);
        iv_cover = hasViews.internalFindViewById(R.id.iv_cover);
        initView();
    }

}
