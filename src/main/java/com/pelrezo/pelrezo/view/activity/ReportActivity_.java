/*
 * Finds the report screen's views and attaches its click handlers once a layout is set. onCreate
 * makes viewChangedNotifier_ the current notifier, registers this object with it, runs the parent
 * onCreate, restores the previous notifier and then inflates activity_report. Each setContentView
 * overload fires the notifier, which calls onViewChanged to look up the views by id, wire the four
 * report options and the submit button, and call initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportActivity_ extends ReportActivity
        implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current so it can be put back after the
        // parent onCreate. init_ must come after this swap so that its registration lands on
        // viewChangedNotifier_ and not on the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // View binding starts here. Before this call, including during super.onCreate, this class
        // has not yet assigned any view field.
        setContentView(R.layout.activity_report);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent has installed the layout means every content change runs
        // onViewChanged again. The fields are looked up again and initView runs again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the current layout has no view with this id, which is why
        // onViewChanged checks each view before attaching a listener.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_nickname = hasViews.internalFindViewById(R.id.tv_nickname);
        tv_type_value = hasViews.internalFindViewById(R.id.tv_type_value);
        tv_report_1 = hasViews.internalFindViewById(R.id.tv_report_1);
        tv_report_2 = hasViews.internalFindViewById(R.id.tv_report_2);
        tv_report_3 = hasViews.internalFindViewById(R.id.tv_report_3);
        tv_report_4 = hasViews.internalFindViewById(R.id.tv_report_4);
        fl_type = hasViews.internalFindViewById(R.id.fl_type);
        // The submit button is held only in a local variable. It is used just to attach its
        // handler and is not kept in a field.
        View submitButton = hasViews.internalFindViewById(R.id.bt_submit);
        // All four report options share onSelectType and pass the clicked view, so that handler
        // receives which option was chosen. A missing option is simply left without a listener.
        if (tv_report_1 != null) {
            tv_report_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectType(view);
                }
            });
        }
        if (tv_report_2 != null) {
            tv_report_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectType(view);
                }
            });
        }
        if (tv_report_3 != null) {
            tv_report_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectType(view);
                }
            });
        }
        if (tv_report_4 != null) {
            tv_report_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectType(view);
                }
            });
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmit();
                }
            });
        }
        // initView runs only after every field is assigned and every listener is attached.
        initView();
    }

}
