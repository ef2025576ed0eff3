/*
 * Binds the album screen's views into AlbumActivity with the AndroidAnnotations notifier. onCreate
 * makes this activity's notifier current around init_ and the base onCreate, so the listener
 * registration lands on it. It then restores the prior notifier and loads the album layout. Each
 * setContentView overload fires onViewChanged, which fills the recycler view, hint text and upload
 * button fields, attaches onUpload to the button's clicks, and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlbumActivity_ extends AlbumActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_album);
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
    rv_album = (RecyclerView) hasViews.internalFindViewById(R.id.rv_album);
    tv_tishi = (TextView) hasViews.internalFindViewById(R.id.tv_tishi);
    // The upload button is read into a local first, so the field assignment and the null check use
    // the same lookup.
    TextView bt_upload = (TextView) hasViews.internalFindViewById(R.id.bt_upload);
    this.bt_upload = bt_upload;
    if (bt_upload != null) {
      bt_upload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onUpload();
        }
      });
    }
    // Runs after every field above is assigned, and runs again on each later setContentView call.
    initView();
  }
}
