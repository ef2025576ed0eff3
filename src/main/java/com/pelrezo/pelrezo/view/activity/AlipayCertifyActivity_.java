/*
 * Connects the certification form's layout to AlipayCertifyActivity through the AndroidAnnotations
 * notifier. onCreate installs this activity's notifier while init_ registers the listener and the
 * base onCreate runs, then restores the previous notifier and sets the certify layout. That call
 * and every other setContentView call notifies listeners. onViewChanged binds the submit button
 * and the name and ID-card inputs, sends submit clicks to onSubmit, and ends with initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlipayCertifyActivity_ extends AlipayCertifyActivity
    implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Restoring previousNotifier afterwards keeps later setups from sending their registrations to
    // this activity's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_alipay_certify);
  }

  public final void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    bt_submit = (TextView) hasViews.internalFindViewById(R.id.bt_submit);
    et_name = (EditText) hasViews.internalFindViewById(R.id.et_name);
    et_id_card = (EditText) hasViews.internalFindViewById(R.id.et_id_card);
    // Without a submit view in the layout, no listener is set and onSubmit cannot be triggered
    // from this screen.
    if (bt_submit != null) {
      bt_submit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onSubmit();
        }
      });
    }
    initView();
  }
}
