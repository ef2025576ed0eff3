/*
 * Binds the busy video call screen's nine views to fields of BusyVideoActivity and connects the
 * mute, hang-up and hands-free buttons to onMuteBtn, onHangUp and onHandFreeBtn. onCreate makes
 * this instance's notifier current, registers the activity on it, runs the parent onCreate,
 * restores the earlier notifier and sets activity_video_busy. Every setContentView overload then
 * calls notifyViewChanged, which leads to onViewChanged doing the lookups, listener wiring and
 * finally initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BusyVideoActivity_ extends BusyVideoActivity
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
		// The swap must come before init_, or the activity would register on the previous notifier
		// instead of viewChangedNotifier_.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_video_busy);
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
		tv_name = hasViews.internalFindViewById(R.id.tv_name);
		tv_female_cost = hasViews.internalFindViewById(R.id.tv_female_cost);
		// The field name and the layout id differ here: mAspectLayout is filled from fl_aspect.
		mAspectLayout = hasViews.internalFindViewById(R.id.fl_aspect);
		iv_voip_call_mute_btn = hasViews.internalFindViewById(R.id.iv_voip_call_mute_btn);
		iv_voip_call_hang_up = hasViews.internalFindViewById(R.id.iv_voip_call_hang_up);
		iv_voip_handfree_btn = hasViews.internalFindViewById(R.id.iv_voip_handfree_btn);
		tv_busy = hasViews.internalFindViewById(R.id.tv_busy);
		fl_player = hasViews.internalFindViewById(R.id.fl_player);
		mask_player = hasViews.internalFindViewById(R.id.mask_player);
		{
			// Each listener is attached only when its lookup found a view; a layout lacking the id
			// leaves that button without a handler.
			View view = iv_voip_call_mute_btn;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BusyVideoActivity_.this.onMuteBtn();
					}
				});
			}
		}
		{
			View view = iv_voip_call_hang_up;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BusyVideoActivity_.this.onHangUp();
					}
				});
			}
		}
		{
			View view = iv_voip_handfree_btn;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BusyVideoActivity_.this.onHandFreeBtn();
					}
				});
			}
		}
		// Called after all three handlers are attached, so initView sees the fully bound screen.
		initView();
	}

}
