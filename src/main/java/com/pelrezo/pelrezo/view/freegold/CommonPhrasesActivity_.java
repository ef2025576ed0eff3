/*
 * Subclass of CommonPhrasesActivity that inflates activity_common_phrases and binds its views.
 * onCreate registers this activity on its own OnViewChangedNotifier, runs the base onCreate, then
 * sets the layout; each setContentView overload notifies that notifier, which calls onViewChanged
 * to look up the back button, both title texts and the phrase RecyclerView before calling
 * initview. Because the layout is set only after the base onCreate returns, these view fields are
 * still null while it runs.
 */
package com.pelrezo.pelrezo.view.freegold;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonPhrasesActivity_
    extends CommonPhrasesActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is current only around init_ and super.onCreate, so listeners
        // registered then attach to it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_common_phrases);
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
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        mTvTitleRight = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        mRecyclePhrases = ((RecyclerView) hasViews.internalFindViewById(R.id.recycle_phrases));
        initview();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked here, so a view of the wrong type fails only at the caller's
        // explicit cast, and an id not in the layout yields null.
        return ((T) findViewById(id));
    }

}
