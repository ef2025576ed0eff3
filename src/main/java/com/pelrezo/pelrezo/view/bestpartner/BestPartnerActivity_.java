/*
 * Subclasses BestPartnerActivity to look up its views by id and attach click handlers once the
 * layout is set. onCreate makes this instance's notifier current so that init_ registers the
 * listener with it, restores the previous notifier, then sets activity_best_partner. Every
 * setContentView override calls notifyViewChanged, which leads to onViewChanged, so fields are
 * filled and initview runs after each content change.
 */
package com.pelrezo.pelrezo.view.bestpartner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_best_partner into the parent's fields and wires the birthday and
 * time pickers; initview runs after that.
 */
public final class BestPartnerActivity_ extends BestPartnerActivity implements HasViews, OnViewChangedListener {
   /**
    * Holds the listener registered in init_; it lives on past onCreate, so later setContentView
    * calls still reach onViewChanged.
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
      // The swap must bracket init_ and super.onCreate: the static register call adds to whichever
      // notifier replaceNotifier installed, so without it this listener would land on another
      // notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Runs after the notifier is restored; the override below notifies this.notifier directly,
      // so binding happens here, after super.onCreate.
      this.setContentView(R.layout.activity_best_partner);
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
      // internalFindViewById is findViewById, so an id absent from the layout leaves its field
      // null.
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(R.id.tv_title_content);
      this.rela_birthday = (RelativeLayout)hasViews.internalFindViewById(R.id.rela_birthday);
      this.rela_chronology = (RelativeLayout)hasViews.internalFindViewById(R.id.rela_chronology);
      this.tv_birthday = (TextView)hasViews.internalFindViewById(R.id.tv_birthday);
      this.tv_chronology = (TextView)hasViews.internalFindViewById(R.id.tv_chronology);

      // The null checks let a layout without these rows load; their clicks are then simply not
      // wired.
      if (this.rela_birthday != null) {
         this.rela_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               BestPartnerActivity_.this.onBirthDay();
            }
         });
      }

      if (this.rela_chronology != null) {
         this.rela_chronology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               BestPartnerActivity_.this.onChronoLogy();
            }
         });
      }

      // Runs last, after all six fields are assigned and both clicks wired, and again on any later
      // setContentView.
      this.initview();
   }
}
