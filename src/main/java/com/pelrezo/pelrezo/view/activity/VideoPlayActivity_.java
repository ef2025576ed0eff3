/*
 * Binds the video play screen's views, including a VideoPlayer from the yc video library, to the
 * fields of VideoPlayActivity and routes five of them to tap handlers through the
 * AndroidAnnotations notifier. onCreate registers this instance on its own notifier around
 * super.onCreate, then inflates activity_video_play. The setContentView overrides fire
 * onViewChanged, which binds fields by id, sets listeners and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;
import com.yc.video.player.VideoPlayer;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayActivity_
    extends VideoPlayActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeping the returned notifier lets the static current one be restored after
        // super.onCreate, leaving it as it was before this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_video_play);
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
    public void onViewChanged(HasViews hasViews) {
        // The field videoPlayer maps to the id vp_player. The names differ, so renaming either
        // side needs care.
        videoPlayer = ((VideoPlayer) hasViews.internalFindViewById(R.id.vp_player));
        rl_video_call = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_video_call));
        ll_bottom_view = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_bottom_view));
        // Casting to View can never fail, so v_top, v_bottom and v_video only need to exist; a
        // missing id just leaves the field null.
        v_top = ((View) hasViews.internalFindViewById(R.id.v_top));
        v_bottom = ((View) hasViews.internalFindViewById(R.id.v_bottom));
        ll_like = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_like));
        ll_contact = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_contact));
        iv_sms_love = ((ImageView) hasViews.internalFindViewById(R.id.iv_sms_love));
        iv_sms_chat = ((ImageView) hasViews.internalFindViewById(R.id.iv_sms_chat));
        iv_like = ((ImageView) hasViews.internalFindViewById(R.id.iv_like));
        tv_sms_love = ((TextView) hasViews.internalFindViewById(R.id.tv_sms_love));
        tv_free_video = ((TextView) hasViews.internalFindViewById(R.id.tv_free_video));
        tv_fullscreen = ((TextView) hasViews.internalFindViewById(R.id.tv_fullscreen));
        v_video = ((View) hasViews.internalFindViewById(R.id.v_video));
        iv_play = ((ImageView) hasViews.internalFindViewById(R.id.iv_play));
        {
            // Taps on v_video, not on the player itself, go to onViewClick.
            View view = v_video;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onViewClick();
                    }

                });
            }
        }
        {
            // Fullscreen, video call, like and contact each forward to their own handler, while
            // iv_play, iv_like and the other images get no listener here.
            View view = tv_fullscreen;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onFullScreen();
                    }

                });
            }
        }
        {
            View view = rl_video_call;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onVideoCall();
                    }

                });
            }
        }
        {
            // The like and contact listeners sit on the LinearLayout containers rather than on
            // their icons.
            View view = ll_like;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onLike();
                    }

                });
            }
        }
        {
            View view = ll_contact;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onContact();
                    }

                });
            }
        }
        // This is called after all bindings, and again whenever a setContentView override runs, so
        // it always sees the current layout's views.
        initView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null for ids absent from the current layout, which the null checks above
        // rely on.
        return findViewById(id);
    }

}
