/*
 * Subclasses DelistingDateDetialActivity to fill its view fields from
 * activity_delistingdatedetial; no click handlers are attached here. onCreate makes this
 * instance's notifier current while init_ registers the listener and super.onCreate runs. It then
 * restores the previous notifier and sets the layout. Each setContentView override notifies, which
 * calls onViewChanged to assign the nine fields and then initview.
 */
package com.pelrezo.pelrezo.view.delisting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_delistingdatedetial into the parent's fields; initview runs after that.
 */
public final class DelistingDateDetialActivity_ extends DelistingDateDetialActivity implements HasViews, OnViewChangedListener {
   /**
    * Keeps the listener registered in init_ reachable from every later setContentView call.
    */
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
      // The static register call adds to the notifier installed here; restoring the previous one
      // afterwards leaves any outer notifier as it was.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set only after the swap is undone; the override still notifies
      // this.notifier, so the fields are bound here.
      this.setContentView(R.layout.activity_delistingdatedetial);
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
      // A missing id yields null, and no null checks follow, so initview receives null for such a
      // field.
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(R.id.ll_back);
      this.linear_zans = (LinearLayout)hasViews.internalFindViewById(R.id.linear_zans);
      this.other_avatar = (ImageView)hasViews.internalFindViewById(R.id.other_avatar);
      this.own_avatar = (ImageView)hasViews.internalFindViewById(R.id.own_avatar);
      this.tv_content = (TextView)hasViews.internalFindViewById(R.id.tv_content);
      this.tv_createdAt = (TextView)hasViews.internalFindViewById(R.id.tv_createdAt);
      this.npl_media = (BGANinePhotoLayout)hasViews.internalFindViewById(R.id.npl_media);
      this.v_photo = (View)hasViews.internalFindViewById(R.id.v_photo);
      this.fl_photo = (FrameLayout)hasViews.internalFindViewById(R.id.fl_photo);
      // Called only once all nine fields are assigned, and again on any later setContentView.
      this.initview();
   }
}
