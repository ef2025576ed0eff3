/*
 * Sets up the story screen around its parent class. onCreate installs this activity's notifier,
 * registers the activity as its listener, runs the parent's onCreate, then restores the previous
 * notifier and sets the layout. Each setContentView overload notifies the listener, so
 * onViewChanged looks up four views through internalFindViewById, which searches the activity
 * itself, and then calls initview.
 */
package com.pelrezo.pelrezo.view.delisting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_delisting_story into the parent's fields; initview runs after that.
 */
public final class DelistingStoryActivity_ extends DelistingStoryActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      // Registration happens while onCreate has this.notifier installed through replaceNotifier,
      // so the listener lands on this activity's notifier rather than on whichever notifier was
      // current before.
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return this.findViewById(id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set only after super.onCreate, so the four fields are still null while the
      // parent's onCreate runs; any later setContentView call binds them again and runs initview
      // again.
      this.setContentView(R.layout.activity_delisting_story);
   }

   @Override
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      this.notifier.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.notifier.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.notifier.notifyViewChanged(this);
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(R.id.tv_title_content);
      this.mVpMsg = (ViewPager)hasViews.internalFindViewById(R.id.vp_msg);
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(R.id.ll_back);
      this.mStl = (SlidingTabLayout)hasViews.internalFindViewById(R.id.stl);
      this.initview();
   }
}
