/*
 * Binds the message-notification screen's views to fields of MessageNotificationActivity and then
 * calls its initView. onCreate makes this object's notifier the current one while init_ and
 * super.onCreate run, so the registration in init_ lands on it. It then restores the previous
 * notifier and sets the layout. Every setContentView overload fires the notifier, which calls
 * onViewChanged to look up the views.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageNotificationActivity_ extends MessageNotificationActivity implements HasViews, OnViewChangedListener {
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
      // replaceNotifier returns the notifier it displaced; restoring it afterwards keeps this one
      // from staying current beyond this onCreate.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set only after super.onCreate returns, so the view fields are still null
      // while the superclass onCreate runs.
      this.setContentView(R.layout.activity_messagenotification);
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
      // An id missing from the layout leaves the field null; a view of another class fails the
      // cast with ClassCastException.
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(R.id.tv_title_content);
      this.srl_moment = (SmartRefreshLayout)hasViews.internalFindViewById(R.id.srl_moment);
      this.recycle_message = (RecyclerView)hasViews.internalFindViewById(R.id.recycle_message);
      this.ll_nothing = (LinearLayout)hasViews.internalFindViewById(R.id.ll_nothing);
      // Runs after every field is assigned. Each later setContentView call repeats the lookups and
      // calls initView again.
      this.initView();
   }
}
