/*
 * Wires the chat screen of ConversationActivity. onCreate makes a per-instance notifier current,
 * registers this activity on it, runs the parent's onCreate, restores the old notifier and
 * inflates activity_conversation. The setContentView override then notifies, which calls
 * onViewChanged. That callback looks up the background, intimacy, love-tip, video, call,
 * online-status and drag widgets into the parent's fields and attaches thirteen click handlers,
 * each forwarding to one parent method. initView runs at the end, after every lookup and handler
 * is in place, and any later setContentView call repeats the whole pass.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrezo.base.widget.DragView;
import com.pelrezo.pelrezo.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yc.video.player.VideoPlayer;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationActivity_ 
    extends ConversationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered by init_; notifyViewChanged on it reaches this activity's
     * onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping before init_ and super.onCreate lets any listener registered during that window
        // attach to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflated only after registration, so the notification it triggers is not lost.
        setContentView(R.layout.activity_conversation);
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
        // Returns null when the id is not in the current content view; the cast to T is unchecked
        // and only checked at each caller's explicit cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field lookup leaves null if the layout lacks the id; a view of the wrong class
        // throws ClassCastException at the cast.
        iv_bg = ((ImageView) hasViews.internalFindViewById(R.id.iv_bg));
        tv_warning = ((TextView) hasViews.internalFindViewById(R.id.tv_warning));
        mv_tishi = ((MarqueeView) hasViews.internalFindViewById(R.id.mv_tishi));
        ll_intimacy = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_intimacy));
        tv_intimacy = ((TextView) hasViews.internalFindViewById(R.id.tv_intimacy));
        other_avatar = ((ImageView) hasViews.internalFindViewById(R.id.other_avatar));
        own_avatar = ((ImageView) hasViews.internalFindViewById(R.id.own_avatar));
        own_avatar1 = ((ImageView) hasViews.internalFindViewById(R.id.own_avatar1));
        // Cast to RelativeLayout; the layout's element for this id must be that class or a
        // subclass.
        ll_chat_intimacy = ((RelativeLayout)hasViews.internalFindViewById(R.id.ll_chat_intimacy));
        tvLove = ((TextView) hasViews.internalFindViewById(R.id.tv_love));
        llLoveTips = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_love_tips));
        ivLoveTipsClose  =((ImageView ) hasViews.internalFindViewById(R.id.iv_love_tips_close));
        tvLoveTips = ((TextView) hasViews.internalFindViewById(R.id.tv_love_tips));
        rl_video= ((RelativeLayout)hasViews.internalFindViewById(R.id.rl_video));
        // videoPlayer is looked up by the id vp_player, so the field and id names differ.
        videoPlayer= ((VideoPlayer)hasViews.internalFindViewById(R.id.vp_player));
        iv_turntable= ((ImageView)hasViews.internalFindViewById(R.id.iv_turntable));
        rl_video_call = ((RelativeLayout)hasViews.internalFindViewById(R.id.rl_video_call));
         tv_video_call= ((TextView)hasViews.internalFindViewById(R.id.tv_video_call));
         iv_call_icon= ((ImageView)hasViews.internalFindViewById(R.id.iv_call_icon));
         iv_avatar_frame= ((ImageView)hasViews.internalFindViewById(R.id.iv_avatar_frame));
         iv_online= ((ImageView)hasViews.internalFindViewById(R.id.iv_online));
         tv_online= ((TextView) hasViews.internalFindViewById(R.id.tv_online));
         iv_more= ((ImageView) hasViews.internalFindViewById(R.id.iv_more));
         // drag_view is stored but gets no click handler here, unlike drag_view_im_next.
         drag_view= ((DragView) hasViews.internalFindViewById(R.id.drag_view));
         drag_view_im_next= ((DragView) hasViews.internalFindViewById(R.id.drag_view_im_next));
        // These four views are not stored; each is used only to attach its click handler below.
        View view_iv_valentines_day = hasViews.internalFindViewById(R.id.iv_valentines_day);
        View view_iv_video_close = hasViews.internalFindViewById(R.id.iv_video_close);
        View view_iv_call_close = hasViews.internalFindViewById(R.id.iv_call_close);
        View view_v_video = hasViews.internalFindViewById(R.id.v_video);
        // Handlers reuse the fields just assigned where one exists, so the parent holds the same
        // view instance that receives clicks.
        if (iv_more!= null) {
            iv_more.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onMore();
                }
            });
        }
        if (ivLoveTipsClose!= null) {
            ivLoveTipsClose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onLoveTipsClose();
                }
            });
        }
        if (tvLove!= null) {
            tvLove.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onLove();
                }
            });
        }
        if (tvLoveTips!= null) {
            tvLoveTips.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onLoveTips();
                }
            });
        }
        if (ll_chat_intimacy!= null) {
            ll_chat_intimacy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onChatIntimacy();
                }
            });
        }
        if (other_avatar!= null) {
            other_avatar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onOtherAvatar();
                }
            });
        }
        if (iv_turntable!= null) {
            iv_turntable.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onTurntable();
                }
            });
        }
        if (view_iv_valentines_day!= null) {
            view_iv_valentines_day.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onValentinesDay();
                }
            });
        }
        if (view_iv_video_close!= null) {
            view_iv_video_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onVideoClose();
                }
            });
        }
        // The close icon calls onVideoCallClose, separate from the rl_video_call container below,
        // which calls onVideoCallClick.
        if (view_iv_call_close!= null) {
            view_iv_call_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onVideoCallClose();
                }
            });
        }
        if (rl_video_call!= null) {
            rl_video_call.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onVideoCallClick();
                }
            });
        }
        // v_video's handler calls onVideoClick, distinct from onVideoClose bound to iv_video_close
        // above.
        if (view_v_video!= null) {
            view_v_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onVideoClick();
                }
            });
        }
        if (drag_view_im_next!= null) {
            drag_view_im_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationActivity_.this.onImNext();
                }
            });
        }
        // Reached after all thirteen handler checks, whether or not each view was found.
        initView();
    }

}
