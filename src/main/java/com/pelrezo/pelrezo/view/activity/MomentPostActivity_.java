/*
 * Binds the post layout of MomentPostActivity. It fills seven view fields, looks up two unstored
 * buttons, attaches three click handlers and then calls initView. onCreate registers the activity
 * on its own notifier around the parent onCreate and sets activity_post_moment afterwards. Each
 * setContentView overload triggers onViewChanged, so fields and handlers follow any later content
 * replacement.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentPostActivity_
    extends MomentPostActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MomentPostActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration targets the current static notifier, so it is swapped to this instance's
        // notifier first and restored right after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because the layout is set here, the parent's onCreate cannot rely on any of the view
        // fields.
        setContentView(R.layout.activity_post_moment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A mismatched widget type under any id throws ClassCastException. A missing id leaves the
        // field null.
        rv_moment = (RecyclerView) hasViews.internalFindViewById(R.id.rv_moment);
        et_moment = (EditText) hasViews.internalFindViewById(R.id.et_moment);
        tv_post = (TextView) hasViews.internalFindViewById(R.id.tv_post);
        cb_plaza = (CheckBox) hasViews.internalFindViewById(R.id.cb_plaza);
        tv_edit_num = (TextView) hasViews.internalFindViewById(R.id.tv_edit_num);
        ll_back = (LinearLayout) hasViews.internalFindViewById(R.id.ll_back);
        mTvTitleContent = (TextView) hasViews.internalFindViewById(R.id.tv_title_content);
        View view_bt_cancel = hasViews.internalFindViewById(R.id.bt_cancel);
        View view_bt_confirm = hasViews.internalFindViewById(R.id.bt_confirm);
        // bt_cancel and bt_confirm are looked up only for their listeners. Each is skipped when
        // the layout lacks it.
        if (view_bt_cancel!= null)
            view_bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MomentPostActivity_.this.onCancel();
                }
            });
        if (view_bt_confirm!= null)
            view_bt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MomentPostActivity_.this.onSubmit();
                }
            });
        // tv_post and bt_confirm share onSubmit, so whatever onSubmit does is reachable from
        // either view.
        if (tv_post!= null)
            tv_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MomentPostActivity_.this.onSubmit();
                }
            });
        // initView runs after the fields and all three listeners are set. It runs again on every
        // later setContentView call.
        initView();
    }
}
