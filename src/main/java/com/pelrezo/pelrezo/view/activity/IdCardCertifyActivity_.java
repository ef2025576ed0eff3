/*
 * Connects the activity_id_card_certify layout to IdCardCertifyActivity. onCreate swaps in this
 * instance's notifier while init_ and the parent's onCreate run, so the listener registered there
 * belongs to this activity; it then restores the previous notifier and sets the layout. Each
 * setContentView overload notifies this activity, which runs onViewChanged. onViewChanged looks up
 * three views, attaches their click handlers and then calls intiView. intiView therefore runs
 * after every setContentView call, with the fields already assigned.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds activity_id_card_certify into IdCardCertifyActivity's fields and attaches its click
 * handlers (iv_back is the card's reverse side, not back navigation).
 */
public final class IdCardCertifyActivity_
    extends IdCardCertifyActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is restored right after super.onCreate, so registrations from another
        // activity being created do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so whatever the parent's onCreate prepares is in
        // place before onViewChanged calls intiView.
        setContentView(R.layout.activity_id_card_certify);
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

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A view whose class differs from the field's type fails with
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bt_confirm = hasViews.internalFindViewById(R.id.bt_confirm);
        iv_front = hasViews.internalFindViewById(R.id.iv_front);
        iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // If the layout lacks a view, its field stays null and no handler is attached, instead of
        // the screen failing.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    IdCardCertifyActivity_.this.onBackClick();
                }
            });
        }
        if (bt_confirm!= null) {
            bt_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    IdCardCertifyActivity_.this.onConfirmClick();
                }
            });
        }
        if (iv_front!= null) {
            iv_front.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    IdCardCertifyActivity_.this.onFrontClick();
                }
            });
        }
        // Runs last, so intiView can rely on the bound fields and the attached handlers.
        intiView();
    }

}
