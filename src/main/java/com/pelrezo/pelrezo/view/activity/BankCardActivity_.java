/*
 * Binds the bank card screen's ten views to fields of BankCardActivity and routes clicks on the
 * bind and replace controls to updateBankCard and replaceBankcard. onCreate makes this instance's
 * notifier current while it registers itself and runs the parent onCreate, restores the earlier
 * notifier, then sets activity_bankcard. Each setContentView overload fires the notifier after the
 * content is set, and the resulting onViewChanged call performs the lookups, attaches the two
 * listeners and ends with initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCardActivity_ extends BankCardActivity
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
		// replaceNotifier returns the notifier it displaced; keeping it in a local lets the
		// original be put back once the parent onCreate finishes.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_bankcard);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Passing this as the HasViews source means every lookup in onViewChanged goes through
		// internalFindViewById, which is findViewById on this activity.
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
		// Both the edit fields and the read-only text views are bound here; which ones show is
		// left to the parent class.
		et_number_value = hasViews.internalFindViewById(R.id.et_number_value);
		et_bank_value = hasViews.internalFindViewById(R.id.et_bank_value);
		et_phone_value = hasViews.internalFindViewById(R.id.et_phone_value);
		et_username_value = hasViews.internalFindViewById(R.id.et_username_value);
		tv_bind_bankcard = hasViews.internalFindViewById(R.id.tv_bind_bankcard);
		ll_bankcard_edit = hasViews.internalFindViewById(R.id.ll_bankcard_edit);
		ll_bankcard_message = hasViews.internalFindViewById(R.id.ll_bankcard_message);
		tv_number_value = hasViews.internalFindViewById(R.id.tv_number_value);
		tv_username_value = hasViews.internalFindViewById(R.id.tv_username_value);
		tv_replace_bankcard = hasViews.internalFindViewById(R.id.tv_replace_bankcard);
		{
			View view = tv_bind_bankcard;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BankCardActivity_.this.updateBankCard();
					}
				});
			}
		}
		{
			View view = tv_replace_bankcard;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BankCardActivity_.this.replaceBankcard();
					}
				});
			}
		}
		// Runs after binding, so initView can rely on the fields; it repeats if the content view
		// is set again.
		initView();
	}

}
