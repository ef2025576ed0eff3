/*
 * Binds the autograph screen's views and click handlers onto the fields and methods of
 * AutographActivity, using the AndroidAnnotations view-change notifier. onCreate makes this
 * instance's notifier the current one, registers the activity as its listener, runs the parent
 * onCreate, restores the earlier notifier and then sets the layout. Each of the three
 * setContentView overloads fires the notifier, so onViewChanged looks up the views, wires replace
 * and submit to their buttons and then calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutographActivity_ extends AutographActivity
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
		// Must come after replaceNotifier: the static register call adds the listener to whichever
		// notifier is current, so an earlier call would attach it to the previous notifier, not to
		// viewChangedNotifier_.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Views are bound here and not during the parent onCreate, because this call is what
		// triggers onViewChanged.
		setContentView(R.layout.activity_autograph);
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
		et_autograph = hasViews.internalFindViewById(R.id.et_autograph);
		tv_submit = hasViews.internalFindViewById(R.id.tv_submit);
		tv_tips_autograph = hasViews.internalFindViewById(R.id.tv_tips_autograph);
		tv_replace = hasViews.internalFindViewById(R.id.tv_replace);
		{
			View view = tv_replace;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AutographActivity_.this.replace();
					}
				});
			}
		}
		{
			View view = tv_submit;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AutographActivity_.this.submit();
					}
				});
			}
		}
		// Runs after every field is assigned and both listeners are attached, so initView can use
		// the views; it runs again whenever any setContentView overload is called.
		initView();
	}

}
