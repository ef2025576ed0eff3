/*
 * Binds the ZhengHunActivity screen's tab layout, pager, counters and buttons to fields, then
 * calls its initView. onCreate makes this object's notifier current while init_ and super.onCreate
 * run, restores the previous notifier, and then sets the layout. Each setContentView overload
 * fires the notifier, which triggers onViewChanged.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZhengHunActivity_ extends ZhengHunActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return this.findViewById(id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The previous notifier is restored after super.onCreate, so this one is current only while
      // init_ registers the listener.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set after super.onCreate, so the fields are null until this call triggers
      // onViewChanged.
      this.setContentView(R.layout.activity_zhenghun);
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
      // A missing id leaves the field null; a view of another class fails the cast.
      this.mStl = (SlidingTabLayout)hasViews.internalFindViewById(R.id.stl);
      this.mVpMsg = (ViewPager)hasViews.internalFindViewById(R.id.vp_msg);
      this.mTvMsgNumber = (TextView)hasViews.internalFindViewById(R.id.tv_msg_number);
      this.mLinearPublish = (LinearLayout)hasViews.internalFindViewById(R.id.linear_publish_a_marriage_search);
      this.mRelaMsgNor = (RelativeLayout)hasViews.internalFindViewById(R.id.rela_msg_nor);
      // The tv_black view is cast to ImageView, so the layout must declare an ImageView or a
      // subclass for that id.
      this.mTvBlack = (ImageView)hasViews.internalFindViewById(R.id.tv_black);
      // Runs after the six fields are set, and again on every later setContentView call.
      this.initView();
   }
}
