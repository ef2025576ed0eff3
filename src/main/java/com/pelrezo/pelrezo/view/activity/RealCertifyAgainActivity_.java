/*
 * Binds the repeat real-certify screen onto RealCertifyAgainActivity: inflating
 * activity_real_certify_again fires the notifier. onViewChanged then stores three image views,
 * their three matching pass images and three text views, and calls intiView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RealCertifyAgainActivity_
        extends RealCertifyAgainActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current only across init_ and super.onCreate, so the
        // registration belongs to this activity and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_real_certify_again);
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
        // Each field is cast to the type expected in the layout; a mismatch throws
        // ClassCastException, and an absent id leaves the field null.
        iv_avatar = (ImageView) hasViews.internalFindViewById(R.id.iv_avatar);
        iv_photo = (ImageView) hasViews.internalFindViewById(R.id.iv_photo);
        iv_video = (ImageView) hasViews.internalFindViewById(R.id.iv_video);
        iv_avatar_pass = (ImageView) hasViews.internalFindViewById(R.id.iv_avatar_pass);
        iv_photo_pass = (ImageView) hasViews.internalFindViewById(R.id.iv_photo_pass);
        iv_video_pass = (ImageView) hasViews.internalFindViewById(R.id.iv_video_pass);
        tv_tishi = (TextView) hasViews.internalFindViewById(R.id.tv_tishi);
        // Both of these fields are bound as TextView and get no listener in this method.
        btn_next_real = (TextView) hasViews.internalFindViewById(R.id.btn_next_real);
        btn_vertify_result = (TextView) hasViews.internalFindViewById(R.id.btn_vertify_result);
        // Runs once all nine fields are assigned, so intiView sees the complete set.
        intiView();
    }

}
