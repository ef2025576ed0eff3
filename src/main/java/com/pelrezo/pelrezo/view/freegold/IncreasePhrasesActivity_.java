/*
 * Subclass of IncreasePhrasesActivity that inflates activity_increase_phrases and binds the back
 * button, both title texts, the et_moment EditText and tv_edit_num. onCreate registers this
 * activity on its own OnViewChangedNotifier while init_ and the base onCreate run, puts the
 * previous notifier back, then sets the layout. Each setContentView overload notifies, so
 * onViewChanged fills all five fields and only then calls initview.
 */
package com.pelrezo.pelrezo.view.freegold;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IncreasePhrasesActivity_
    extends IncreasePhrasesActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this notifier is current, or onViewChanged would
        // never be called for this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_increase_phrases);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the base call so the lookups run against the new content;
        // setting the content again rebinds all five fields and runs initview again.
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
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        mTvTitleRight = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        et_moment = ((EditText) hasViews.internalFindViewById(R.id.et_moment));
        tv_edit_num = ((TextView) hasViews.internalFindViewById(R.id.tv_edit_num));
        initview();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
