/*
 * Attaches the audio screen's layout to AudioActivity using the AndroidAnnotations notifier.
 * onCreate puts this activity's notifier in place while init_ registers the activity and the base
 * onCreate runs, then restores the previous notifier and sets the audio layout. Each
 * setContentView call notifies listeners and so reaches onViewChanged. That method binds the
 * container, play image, progress bar and two text actions, routes clicks on add, update and play
 * to onAdd, onUpdate and onPlay, and calls initView after all bindings.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AudioActivity_ extends AudioActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap brackets both init_ and super.onCreate, so anything registered during the base
    // onCreate also attaches to this activity's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_audio);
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
    ll_view = (LinearLayout) hasViews.internalFindViewById(R.id.ll_view);
    iv_play = (ImageView) hasViews.internalFindViewById(R.id.iv_play);
    pb = (ProgressBar) hasViews.internalFindViewById(R.id.pb);
    tv_add = (TextView) hasViews.internalFindViewById(R.id.tv_add);
    tv_update = (TextView) hasViews.internalFindViewById(R.id.tv_update);
    // Each click target is checked separately. A missing view skips only its own handler, and the
    // others are still attached.
    if (tv_add != null) {
      tv_add.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onAdd();
        }
      });
    }
    if (tv_update != null) {
      tv_update.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onUpdate();
        }
      });
    }
    if (iv_play != null) {
      iv_play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onPlay();
        }
      });
    }
    // initView comes last so the bound fields and click handlers are in place before it runs.
    initView();
  }
}
