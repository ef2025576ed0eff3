/*
 * Subclass of WelcomeActivity that sets up clientPref, then the activity_welcome layout, and calls
 * init once the views exist. onCreate follows the same order as the other view-binding subclasses
 * in this package: notifier swap, superclass onCreate, then setContentView. onViewChanged binds no
 * views and only calls init.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelrezo.pelrezo.prefers.IClientPrefers_;

public final class WelcomeActivity_ extends WelcomeActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_welcome);
    }

    public final void init_(Bundle savedInstanceState) {
        // clientPref is created before super.onCreate runs, so the superclass onCreate can already
        // use it. Moving this after super.onCreate would leave it null there.
        clientPref = new IClientPrefers_(this);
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
        // Called from every setContentView overload, so a second content change calls init again.
        init();
    }

}
