/*
 * Binds the voice signature screen's views to the fields of VoiceSignatureActivity and hooks five
 * of them to handlers, through the AndroidAnnotations view-change notifier. onCreate registers
 * this instance on its own notifier around super.onCreate and then inflates
 * activity_voice_signature. Every setContentView override triggers onViewChanged, which assigns
 * the fields by id, sets the listeners and finishes with initView.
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceSignatureActivity_
    extends VoiceSignatureActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap scopes registration to this activity's notifier. Restoring it afterwards leaves
        // the static current notifier unchanged for whatever is created next.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Only this call, made after super.onCreate, binds the fields, so they are null during the
        // superclass onCreate unless it sets a layout itself.
        setContentView(R.layout.activity_voice_signature);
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
        // rl_cancel_record, rl_chat_record and the text views are only bound; the five views below
        // are the ones that get click listeners.
        rl_cancel_record = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_cancel_record));
        rl_chat_record = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_chat_record));
        ll_refresh = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_refresh));
        text_chat_record_tip = ((TextView) hasViews.internalFindViewById(R.id.text_chat_record_tip));
        tv_signature = ((TextView) hasViews.internalFindViewById(R.id.tv_signature));
        tv_tishi = ((TextView) hasViews.internalFindViewById(R.id.tv_tishi));
        iv_record = ((ImageView) hasViews.internalFindViewById(R.id.iv_record));
        iv_try = ((ImageView) hasViews.internalFindViewById(R.id.iv_try));
        tv_restart = ((TextView) hasViews.internalFindViewById(R.id.tv_restart));
        tv_apply = ((TextView) hasViews.internalFindViewById(R.id.tv_apply));
        {
            // Record and try are separate image buttons, each forwarding to its own handler.
            View view = iv_record;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onRecord();
                    }

                });
            }
        }
        {
            View view = iv_try;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onTry();
                    }

                });
            }
        }
        {
            // The restart text calls onVoiceRestart, not onRefresh, and the refresh container
            // below has its own handler.
            View view = tv_restart;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onVoiceRestart();
                    }

                });
            }
        }
        {
            // The listener is on the ll_refresh LinearLayout itself, and the null check skips it
            // when the layout has no such id.
            View view = ll_refresh;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onRefresh();
                    }

                });
            }
        }
        {
            View view = tv_apply;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onApply();
                    }

                });
            }
        }
        // This runs last so initView can rely on every field and listener being in place, and a
        // later setContentView call runs it again.
        initView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

}
