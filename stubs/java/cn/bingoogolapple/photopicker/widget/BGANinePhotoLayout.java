// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.widget): a grid of up to nine photos loaded
// with Glide (one photo large, four in 2 x 2, else 3 columns). A tap reports the photo to the Delegate;
// with more than nine photos the ninth cell is the "expand" cell.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends ViewGroup {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private final int gap;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 4 dp and no layout attributes are read from attrs, whereas the
        // library takes its spacing and other settings from XML attributes.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : photos;
        removeAllViews();
        int shown = Math.min(data.size(), 9);
        for (int i = 0; i < shown; i++) {
            final int position = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(0xFFDDDDDD);
            iv.setOnClickListener(v -> {
                if (delegate == null) return;
                if (position == 8 && data.size() > 9) delegate.onClickExpand(this, v, position, data.get(position), data);
                else delegate.onClickNinePhotoItem(this, v, position, data.get(position), data);
            });
            addView(iv);
            Glide.with(getContext()).load(data.get(i)).centerCrop().into(iv);
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : n == 2 || n == 4 ? 2 : 3;
    }

    private int cell(int width) {
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int n = getChildCount(), cell = cell(width), rows = (n + columns() - 1) / columns();
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l), columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % columns) * (cell + gap), y = (i / columns) * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
