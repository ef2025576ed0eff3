/*
 * Binds the black list screen's refresh layout, list and empty-state view to fields of
 * BlackListActivity and then calls initView. onCreate makes this instance's notifier current while
 * it registers itself and runs the parent onCreate, then restores the earlier one and sets the
 * layout, and each setContentView overload triggers onViewChanged. No click handlers are attached
 * here.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlackListActivity_ extends BlackListActivity
		implements HasViews, OnViewChangedListener
{
	public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

	public final void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_black_list);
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
		// Any id missing from the layout leaves its field null, since no null check guards these
		// assignments.
		srl_black = hasViews.internalFindViewById(R.id.srl_black);
		rv_black_list = hasViews.internalFindViewById(R.id.rv_black_list);
		ll_nothing = hasViews.internalFindViewById(R.id.ll_nothing);
		// Calling any setContentView overload again repeats the lookups and calls initView a
		// second time.
		initView();
	}

}
