// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a one-wheel dialog over a list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {
    private final WheelView wheelView;
    private List<?> data;
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
        wheelView.setData(data, defaultPosition);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        wheelView.setData(data, position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        return wheelView;
    }

    /** Nothing is reported when the list is empty. */
    @Override
    protected void onOk() {
        if (listener != null && wheelView.getCurrentItem() != null) listener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
    }
}
