/*
 * Binds the certification screen's fifteen views to fields of CertifyActivity and routes clicks on
 * seven of them to the parent's handlers for phone, WeChat binding, Alipay, bank card, real
 * person, ID card and logout. onCreate makes this instance's notifier current while it registers
 * itself and runs the parent onCreate, restores the earlier notifier and then sets
 * activity_certify. Each setContentView overload fires the notifier, and onViewChanged performs
 * the lookups, attaches the listeners and finally calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CertifyActivity_ extends CertifyActivity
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
		// The returned previous notifier is held so it can be restored after the parent onCreate,
		// keeping the swap limited to that call.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// This call, not the parent onCreate, is what first triggers onViewChanged and fills the
		// fields.
		setContentView(R.layout.activity_certify);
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
		tv_phone = hasViews.internalFindViewById(R.id.tv_phone);
		tv_wx = hasViews.internalFindViewById(R.id.tv_wx);
		tv_id_card = hasViews.internalFindViewById(R.id.tv_id_card);
		tv_bankcard = hasViews.internalFindViewById(R.id.tv_bankcard);
		tv_image = hasViews.internalFindViewById(R.id.tv_image);
		tv_video = hasViews.internalFindViewById(R.id.tv_video);
		tv_real_people = hasViews.internalFindViewById(R.id.tv_real_people);
		bt_logout = hasViews.internalFindViewById(R.id.bt_logout);
		// The rl_ rows, tv_image, tv_video and ll_back are only stored; no listener is attached to
		// them here.
		rl_real_people = hasViews.internalFindViewById(R.id.rl_real_people);
		rl_alipay = hasViews.internalFindViewById(R.id.rl_alipay);
		rl_id_card = hasViews.internalFindViewById(R.id.rl_id_card);
		rl_bankcard = hasViews.internalFindViewById(R.id.rl_bankcard);
		tv_alipay = hasViews.internalFindViewById(R.id.tv_alipay);
		ll_back = hasViews.internalFindViewById(R.id.ll_back);
		// The field name differs from its layout id: mTvTitleContent is filled from
		// tv_title_content.
		mTvTitleContent = hasViews.internalFindViewById(R.id.tv_title_content);
		{
			// Every handler below is attached only when its view was found; a null lookup just
			// skips that listener.
			View view = tv_phone;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onEditPhone();
					}
				});
			}
		}
		{
			View view = tv_wx;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onWxBing();
					}
				});
			}
		}
		{
			// The Alipay handler is attached to the tv_alipay text view, not to the rl_alipay row
			// bound above.
			View view = tv_alipay;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onAlipayCertify();
					}
				});
			}
		}
		{
			View view = tv_bankcard;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onBankcard();
					}
				});
			}
		}
		{
			View view = tv_real_people;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onReal();
					}
				});
			}
		}
		{
			View view = tv_id_card;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.onIdCardCertify();
					}
				});
			}
		}
		{
			// Logout is wired like the other six, through a direct call to the parent's method on
			// click.
			View view = bt_logout;
			if (view!= null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CertifyActivity_.this.logout();
					}
				});
			}
		}
		// Runs last so initView can use all fifteen fields; setting the content view again repeats
		// the whole binding.
		initView();
	}

}
