/*
 * The partner's id is read from the brother_view_id XML attribute when the layout is constructed.
 * The partner view itself is resolved through the parent once the layout is attached to a window,
 * and only from then on does setVisibility reach it.
 */
package com.pelrezo.pelrezo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelrezo.pelrezo.R;

/**
 * 自定义伴生布局组件，本布局显示时隐藏伴生组件，本布局隐藏时显示伴生组件
 *
 */
public class CustomRelativeLayout extends RelativeLayout {

    private int brotherViewId = 0;// 伴生布局组建ID
    private View brotherView = null;// 伴生布局组件

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomRelativeLayout);
        // Without the attribute the id stays at the default of 0 passed here.
        brotherViewId = styledAttrs.getResourceId(R.styleable.CustomRelativeLayout_brother_view_id, 0);
        styledAttrs.recycle();
    }

    /**
     * View attach到Window中
     */
    @Override
    public void onAttachedToWindow() {
        // The partner is searched from the parent downwards, so it must be a sibling of this
        // layout or lie under the same parent. Otherwise brotherView stays null and visibility
        // changes affect only this layout.
        super.onAttachedToWindow();
        // 通过parent 的view搜索伴生布局组件
        brotherView = ((View) getParent()).findViewById(brotherViewId);
    }

    /**
     * 伴生布局组件显示状态和本身关联
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Calls made before attachment find brotherView null and change only this layout. After
        // attachment, any value other than VISIBLE shows the partner: setVisibility(INVISIBLE)
        // hides this layout and makes the partner VISIBLE, never INVISIBLE.
        if (brotherView != null)
        // visibility=0表示VISIBLE,visibility=8表示GONE
            brotherView.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
    }
}
