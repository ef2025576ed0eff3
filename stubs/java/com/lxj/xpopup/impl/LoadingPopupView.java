// Stand-in for XPopup 2.x (com.lxj.xpopup): a spinner with an optional title (Builder.asLoading).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_loading;
    }

    /** Shown at once when the popup is built, otherwise on its first show. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    @Override
    protected void onCreate() {
        showTitle();
    }

    private void showTitle() {
        TextView tv = findViewById(R.id.xpopup_title);
        if (tv == null) return;
        tv.setText(title);
        tv.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
