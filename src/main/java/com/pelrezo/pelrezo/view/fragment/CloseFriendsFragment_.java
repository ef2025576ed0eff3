/*
 * Wraps CloseFriendsFragment with view lookup and view-change notification. onCreate makes
 * onViewChangedNotifier_ current only for the duration of super.onCreate and then restores the
 * previous one. onCreateView keeps the returned root in contentView_, onViewCreated fires the
 * notifier, and onDestroyView clears the root so that lookups return null afterwards.
 */
package com.pelrezo.pelrezo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CloseFriendsFragment_ extends CloseFriendsFragment implements HasViews {
	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	public View contentView_;

	public final void initCloseFriendsArgs(Bundle savedInstanceState) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// Before onCreateView has returned, or after onDestroyView, there is no root to search, so
		// every id gives null.
		if (contentView_ == null) {
			return null;
		}
		return (T) contentView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		initCloseFriendsArgs(savedInstanceState);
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
		onViewChangedNotifier_.notifyViewChanged(this);
	}
}
