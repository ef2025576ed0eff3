/*
 * Binds ChargeSettingActivity's pricing screen. onCreate registers on a per-instance notifier,
 * runs the parent's onCreate, and inflates activity_charge_set so that setContentView triggers
 * onViewChanged. There the charge, tip and title fields are looked up. Each of the three settings,
 * message, voice and video, gets two click targets, the label view and its charge text, and both
 * call the same parent method. initView runs after all bindings.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChargeSettingActivity_
    extends ChargeSettingActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView here is the override below, so inflation and notification happen
        // together.
        setContentView(R.layout.activity_charge_set);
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

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These three charge texts are fields and also serve as click targets further down.
        tv_message_charge = ((TextView) hasViews.internalFindViewById(R.id.tv_message_charge));
        tv_voice_charge = ((TextView) hasViews.internalFindViewById(R.id.tv_voice_charge));
        tv_video_charge = ((TextView) hasViews.internalFindViewById(R.id.tv_video_charge));
          // Tip, back and title views are stored for the parent but get no handler here.
          tv_message_tips = ((TextView)hasViews.internalFindViewById(R.id.tv_message_tips));
          tv_video_tips = ((TextView)hasViews.internalFindViewById(R.id.tv_video_tips));
          ll_back= ((LinearLayout)hasViews.internalFindViewById(R.id.ll_back));
          mTvTitleContent= ((TextView)hasViews.internalFindViewById(R.id.tv_title_content));
           // This local holds the view with id tv_message; its handler below calls onMessage.
           View  view_tv_agreement = hasViews.internalFindViewById(R.id.tv_message);
         View   view_tv_voice = hasViews.internalFindViewById(R.id.tv_voice);
         View   view_tv_video = hasViews.internalFindViewById(R.id.tv_video);
        if (view_tv_agreement != null) {
            view_tv_agreement.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeSettingActivity_.this.onMessage();
                }
            });
        }
        // The unqualified onMessage() inside the anonymous listener resolves to the activity's
        // method, since View.OnClickListener declares no such method, so it reaches the same
        // target as the qualified call above.
        if(tv_message_charge != null){
            tv_message_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMessage();
                }
            });
        }
        // Voice and video follow the same pairing, label first and then the charge text, each
        // null-checked on its own, so one missing id does not block the other.
        if (view_tv_voice!= null) {
            view_tv_voice.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeSettingActivity_.this.onVoice();
                }
            });
        }
        if(tv_voice_charge != null){
            tv_voice_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVoice();
                }
            });
        }
        if (view_tv_video!= null) {
            view_tv_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChargeSettingActivity_.this.onVideo();
                }
            });
        }
        if(tv_video_charge != null){
            tv_video_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVideo();
                }
            });
        }
        // initView follows all six handlers, so it starts with the click wiring in place.
        initView();
    }

}
