/*
 * Keeps HomeNewFragment's content view from onCreateView to onDestroyView, and
 * internalFindViewById searches only that view. While super.onCreate runs, this fragment's
 * notifier is installed as the current one, so listeners registered then are called once
 * onViewCreated is done.
 */
package com.pelrezo.pelrezo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeNewFragment_ extends HomeNewFragment implements HasViews {
	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	public View contentView_;

	public final void initHomeNewArgs(Bundle savedInstanceState) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// Lookups made before onCreateView or after onDestroyView find no content view and return
		// null.
		if (contentView_ == null) {
			return null;
		}
		return (T) contentView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		initHomeNewArgs(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		contentView_ = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The super call comes first so the fragment's own view setup is finished before listeners
		// are told the view exists.
		onViewChangedNotifier_.notifyViewChanged(this);
	}
}
