/*
 * Binds the background-run settings screen's ten views to fields of BackgroundRunSetActivity and
 * connects four buttons to its handler methods through the AndroidAnnotations view-change
 * notifier. onCreate swaps in this instance's notifier so the activity's own registration, and any
 * made during the parent onCreate, land on it; it then restores the earlier notifier and sets the
 * layout. Setting content through any of the three overloads calls notifyViewChanged, which
 * reaches onViewChanged, where lookups, listener wiring and finally initView happen in that order.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BackgroundRunSetActivity_ extends BackgroundRunSetActivity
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
		// Registration goes to the notifier made current on the line above; swapping these two
		// steps would leave onViewChanged uncalled by viewChangedNotifier_.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The layout is set after the earlier notifier is restored; this still works because the
		// override notifies through the viewChangedNotifier_ field directly.
		setContentView(R.layout.activity_background_run_set);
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
		// findViewById returns null for an id absent from the layout, in which case the field
		// stays null and the null checks below skip its listener.
		rv_photo = hasViews.internalFindViewById(R.id.rv_photo);
		tv_tishi = hasViews.internalFindViewById(R.id.tv_tishi);
		tv_power_save = hasViews.internalFindViewById(R.id.tv_power_save);
		tv_whitelist = hasViews.internalFindViewById(R.id.tv_whitelist);
		btn_whitelist = hasViews.internalFindViewById(R.id.btn_whitelist);
		btn_background_run_set = hasViews.internalFindViewById(R.id.btn_background_run_set);
		iv_photo = hasViews.internalFindViewById(R.id.iv_photo);
		btn_suspension = hasViews.internalFindViewById(R.id.btn_suspension);
		btn_notice = hasViews.internalFindViewById(R.id.btn_notice);
		tv_notice = hasViews.internalFindViewById(R.id.tv_notice);
		{
			// Only the four buttons get click handlers; rv_photo, iv_photo and the text views are
			// just stored for the parent class.
			View view = btn_whitelist;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BackgroundRunSetActivity_.this.onWhitelist();
					}
				});
			}
		}
		{
			View view = btn_background_run_set;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BackgroundRunSetActivity_.this.onBackgroundRunSet();
					}
				});
			}
		}
		{
			View view = btn_suspension;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BackgroundRunSetActivity_.this.onSuspension();
					}
				});
			}
		}
		{
			View view = btn_notice;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BackgroundRunSetActivity_.this.onNotice();
					}
				});
			}
		}
		// Called last so initView sees every field set and every button wired.
		initView();
	}

}
