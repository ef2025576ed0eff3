/*
 * Wraps CertifyTipActivity so that creating the screen inflates activity_certify_tip and then
 * wires its one button. onCreate makes this instance's notifier the current one, registers this
 * activity on it and runs the parent's onCreate, then restores the old notifier and sets the
 * layout. Every setContentView overload fires the notifier, which calls back onViewChanged to
 * attach the click handler and run initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CertifyTipActivity_ 
    extends CertifyTipActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; the listener added in init_ lands here, and notifyViewChanged on it
     * reaches this activity's onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_ so the registration lands on this instance's notifier
        // rather than on whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after registration, so inflating here reaches onViewChanged through the notifier.
        setContentView(R.layout.activity_certify_tip);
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
        // Unchecked cast; returns null when no view has the id, and a wrong type only fails at the
        // caller's own cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The button is a local, not a field; if the layout lacks it, no handler is attached and
        // initView still runs.
        View view_bt_certify = hasViews.internalFindViewById(R.id.bt_certify);
        if (view_bt_certify!= null) {
            view_bt_certify.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CertifyTipActivity_.this.onCertify();
                }
            });
        }
        initView();
    }

}
