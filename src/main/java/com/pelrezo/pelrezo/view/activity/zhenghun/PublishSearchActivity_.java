/*
 * Binds the publish-search screen's views and click handlers onto PublishSearchActivity, then
 * calls its initview. As with the other bound activities, onCreate makes this object's notifier
 * current during init_ and super.onCreate, then restores the previous one and sets the layout.
 * Each setContentView overload fires the notifier, which runs onViewChanged. onViewChanged finds
 * thirteen views by id, attaches click listeners to five text views, and calls initview last.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishSearchActivity_ extends PublishSearchActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Used by onViewChanged through the HasViews interface. It returns null for an id that is
      // not in the current layout.
      return this.findViewById(id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The returned notifier is put back after super.onCreate, so only the registration made by
      // init_ goes to this object's notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set after super.onCreate, so the view fields are still null during the
      // superclass onCreate and are first filled here.
      this.setContentView(R.layout.activity_publish_search);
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
      // A missing id leaves the field null; a view of a different class throws ClassCastException
      // at the cast.
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(R.id.tv_title_content);
      this.mTvage = (TextView)hasViews.internalFindViewById(R.id.tv_age);
      this.mTvheight = (TextView)hasViews.internalFindViewById(R.id.tv_height);
      this.mTvSchooling = (TextView)hasViews.internalFindViewById(R.id.tv_schooling);
      this.mTvLocation = (TextView)hasViews.internalFindViewById(R.id.tv_location);
      this.mTvResidentialCity = (TextView)hasViews.internalFindViewById(R.id.tv_residential_city);
      this.rv_moment = (RecyclerView)hasViews.internalFindViewById(R.id.rv_moment);
      this.linear_moment = (LinearLayout)hasViews.internalFindViewById(R.id.linear_moment);
      this.linear_effective_time = (LinearLayout)hasViews.internalFindViewById(R.id.linear_effective_time);
      this.et_moment = (EditText)hasViews.internalFindViewById(R.id.et_moment);
      this.et_brief_introduction = (EditText)hasViews.internalFindViewById(R.id.et_brief_introduction);
      this.button_fabu = (Button)hasViews.internalFindViewById(R.id.button_fabu);
      // Listeners are attached only to views that were found, so a layout without one of these ids
      // skips that listener instead of throwing.
      if (this.mTvage != null) {
         this.mTvage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The anonymous listener calls the handler on the enclosing activity, so the edit
               // method runs on the activity instance.
               PublishSearchActivity_.this.onEditAge();
            }
         });
      }

      if (this.mTvheight != null) {
         this.mTvheight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PublishSearchActivity_.this.onEditHeight();
            }
         });
      }

      // Clicks on the tv_schooling view are routed to onEditSalary.
      if (this.mTvSchooling != null) {
         this.mTvSchooling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PublishSearchActivity_.this.onEditSalary();
            }
         });
      }

      if (this.mTvLocation != null) {
         this.mTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PublishSearchActivity_.this.onEditLocation();
            }
         });
      }

      if (this.mTvResidentialCity != null) {
         this.mTvResidentialCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PublishSearchActivity_.this.onEditRsidentialCity();
            }
         });
      }

      // Runs after all lookups and listener wiring. It runs again, re-binding everything, whenever
      // setContentView is called later.
      this.initview();
   }
}
