/*
 * Binds the Valentine's Day screen's views to the fields of ValentinesDayActivity and connects six
 * of them to click handlers, via the AndroidAnnotations notifier. onCreate makes this instance's
 * notifier current just long enough for init_ to register on it and for super.onCreate to run,
 * then restores the previous notifier and inflates activity_valentines_day. Every setContentView
 * override then triggers onViewChanged. It fills each field by id, attaches the listeners and ends
 * with initView, so replacing the content view repeats the whole binding.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ValentinesDayActivity_
    extends ValentinesDayActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This is a per-instance list of listeners. notifyViewChanged calls onViewChanged on each one
     * registered here, which after init_ is this activity.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back once
        // registration and super.onCreate are done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // This runs with this activity's notifier current and before any layout is set here, so
        // the view fields are still unassigned during it.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, and its setContentView override is what triggers the field
        // binding below.
        setContentView(R.layout.activity_valentines_day);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification must follow super.setContentView, since the lookups in onViewChanged
        // need the new hierarchy in place.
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
        // Each lookup goes through internalFindViewById. It yields null when the current layout
        // has no such id, and the cast throws if the view found is of another type.
        tv_rule = ((TextView) hasViews.internalFindViewById(R.id.tv_rule));
        tv_breakthrough_progress = ((TextView) hasViews.internalFindViewById(R.id.tv_breakthrough_progress));
        tv_breakthrough_reward = ((TextView) hasViews.internalFindViewById(R.id.tv_breakthrough_reward));
        tv_breakthrough_list = ((TextView) hasViews.internalFindViewById(R.id.tv_breakthrough_list));
        // The casts follow the view types the layout holds, not the prefixes:
        // ll_breakthrough_progress is a RelativeLayout and rl_breakthrough_list is a LinearLayout.
        ll_breakthrough_progress = ((RelativeLayout) hasViews.internalFindViewById(R.id.ll_breakthrough_progress));
        rl_breakthrough_list = ((LinearLayout) hasViews.internalFindViewById(R.id.rl_breakthrough_list));
        ll_bottom_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_bottom_list));
        rl_breakthrough_reward = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_breakthrough_reward));
        tv_bottom_reward = ((TextView) hasViews.internalFindViewById(R.id.tv_bottom_reward));
        rv_breakthrough_list = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_breakthrough_list));
        iv_two_photo = ((ImageView) hasViews.internalFindViewById(R.id.iv_two_photo));
        tv_two_name = ((TextView) hasViews.internalFindViewById(R.id.tv_two_name));
        tv_two_disparity = ((TextView) hasViews.internalFindViewById(R.id.tv_two_disparity));
        iv_one_photo = ((ImageView) hasViews.internalFindViewById(R.id.iv_one_photo));
        tv_one_name = ((TextView) hasViews.internalFindViewById(R.id.tv_one_name));
        iv_three_photo = ((ImageView) hasViews.internalFindViewById(R.id.iv_three_photo));
        tv_three_name = ((TextView) hasViews.internalFindViewById(R.id.tv_three_name));
        tv_three_disparity = ((TextView) hasViews.internalFindViewById(R.id.tv_three_disparity));
        iv_rank_tips = ((ImageView) hasViews.internalFindViewById(R.id.iv_rank_tips));
        tv_grade_label = ((TextView) hasViews.internalFindViewById(R.id.tv_grade_label));
        iv_other_party = ((ImageView) hasViews.internalFindViewById(R.id.iv_other_party));
        iv_own = ((ImageView) hasViews.internalFindViewById(R.id.iv_own));
        tv_total = ((TextView) hasViews.internalFindViewById(R.id.tv_total));
        tv_numb = ((TextView) hasViews.internalFindViewById(R.id.tv_numb));
        // Levels one to three each bind a video SeekBar, a gift SeekBar and their TextViews; none
        // of them gets a listener in this class.
        sb_video_level_1 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_video_level_1));
        tv_gift_name_level_1 = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_name_level_1));
        tv_gift_numb = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_numb));
        sb_gift_level_1 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_gift_level_1));
        tv_level_1_total = ((TextView) hasViews.internalFindViewById(R.id.tv_level_1_total));
        tv_numb_2 = ((TextView) hasViews.internalFindViewById(R.id.tv_numb_2));
        sb_video_level_2 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_video_level_2));
        tv_gift_name_level_2 = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_name_level_2));
        tv_gift_numb_2 = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_numb_2));
        sb_gift_level_2 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_gift_level_2));
        tv_level_2_total = ((TextView) hasViews.internalFindViewById(R.id.tv_level_2_total));
        tv_numb_3 = ((TextView) hasViews.internalFindViewById(R.id.tv_numb_3));
        sb_video_level_3 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_video_level_3));
        tv_gift_numb_3 = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_numb_3));
        tv_gift_name_level_3 = ((TextView) hasViews.internalFindViewById(R.id.tv_gift_name_level_3));
        sb_gift_level_3 = ((SeekBar) hasViews.internalFindViewById(R.id.sb_gift_level_3));
        tv_level_3_total = ((TextView) hasViews.internalFindViewById(R.id.tv_level_3_total));
        // srl_moment is a SmartRefreshLayout from the scwang refresh library, and no refresh
        // listener is set on it here.
        srl_moment = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_moment));
        rv_breakthrough_reward = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_breakthrough_reward));
        tv_occupation = ((TextView) hasViews.internalFindViewById(R.id.tv_occupation));
        tv_level_1_name = ((TextView) hasViews.internalFindViewById(R.id.tv_level_1_name));
        tv_level_2_name = ((TextView) hasViews.internalFindViewById(R.id.tv_level_2_name));
        tv_level_3_name = ((TextView) hasViews.internalFindViewById(R.id.tv_level_3_name));
        iv_ranking_avatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_ranking_avatar));
        tv_current_integral = ((TextView) hasViews.internalFindViewById(R.id.tv_current_integral));
        iv_bg1 = ((ImageView) hasViews.internalFindViewById(R.id.iv_bg1));
        tv_ranking_name = ((TextView) hasViews.internalFindViewById(R.id.tv_ranking_name));
        // Both the not-breakthrough and the breakthrough containers are bound here, and nothing in
        // this method changes their visibility.
        rl_not_breakthrough = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_not_breakthrough));
        rl_breakthrough = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_breakthrough));
        tv_total_bg = ((TextView) hasViews.internalFindViewById(R.id.tv_total_bg));
        iv_other_party_frame = ((ImageView) hasViews.internalFindViewById(R.id.iv_other_party_frame));
        iv_own_frame = ((ImageView) hasViews.internalFindViewById(R.id.iv_own_frame));
        {
            // Each block copies the field into a local and skips it when null, so a layout without
            // that view gets no listener rather than a NullPointerException.
            View view = tv_breakthrough_progress;
            if (view!= null) {
                // The anonymous listener reads nothing from the clicked view and only forwards to
                // the superclass handler.
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBreakthroughProgress();
                    }

                });
            }
        }
        {
            View view = tv_breakthrough_reward;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBreakthroughReward();
                    }

                });
            }
        }
        {
            View view = tv_breakthrough_list;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBreakthroughList();
                    }

                });
            }
        }
        {
            // Six views get handlers: the three breakthrough tabs, the rule text, the rank tips
            // icon and the bottom reward text, each with its own method.
            View view = tv_rule;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onRule();
                    }

                });
            }
        }
        {
            View view = iv_rank_tips;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onRankTips();
                    }

                });
            }
        }
        {
            View view = tv_bottom_reward;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onBottomReward();
                    }

                });
            }
        }
        // initView runs after every field and listener is set, and again on each later
        // setContentView call, so it is not a one-time setup.
        initView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This delegates to Activity.findViewById, which searches the current window's view
        // hierarchy.
        return findViewById(id);
    }

}
