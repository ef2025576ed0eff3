/*
 * Binds LikeActivity's views once its layout is set. onCreate registers the activity on its own
 * notifier while the parent's onCreate runs, then sets activity_like. The resulting notification
 * makes onViewChanged look up its four views by id and then call initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LikeActivity_
    extends LikeActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged, so the fields are bound only from here on.
        setContentView(R.layout.activity_like);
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
    public void onViewChanged(HasViews hasViews) {
        // Field names differ from ids here (mVpLike from vp_like, mStl from stl, mTvTitleContent
        // from tv_title_content), so an id rename must be matched on this side.
        mVpLike = hasViews.internalFindViewById(R.id.vp_like);
        mStl = hasViews.internalFindViewById(R.id.stl);
        ll_back = hasViews.internalFindViewById(R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(R.id.tv_title_content);
        // This class attaches no click listeners; initView runs once all four fields are bound.
        initView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
