/*
 * Connects CommonSetActivity to its layout. onCreate registers this activity with its own notifier
 * during the parent's onCreate and then inflates activity_common_set, whose setContentView
 * notification runs onViewChanged. That callback stores the voice and video SwitchButton fields,
 * forwards clicks on the blacklist row to onBlackList and finally calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;
import com.suke.widget.SwitchButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonSetActivity_
    extends CommonSetActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Happens after the notifier swap is undone; the listener registered in init_ still
        // belongs to onViewChangedNotifier_, which this override notifies.
        setContentView(R.layout.activity_common_set);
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
        // Casting to SwitchButton throws ClassCastException if the view with that id is of another
        // class.
        sw_voice_value = ((SwitchButton) hasViews.internalFindViewById(R.id.sw_voice_value));
        sw_video_value = ((SwitchButton) hasViews.internalFindViewById(R.id.sw_video_value));
        // If the row is missing from the layout, no handler is set and initView still runs.
        View view_rl_blacklist = hasViews.internalFindViewById(R.id.rl_blacklist);
        if (view_rl_blacklist!= null) {
            view_rl_blacklist.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommonSetActivity_.this.onBlackList();
                }
            });
        }
        // Called last, so both switch fields are assigned before initView starts.
        initView();
    }

}
