// Stand-in for ZoomPreviewPicture (com.previewlibrary): pages through the pictures given to GPreviewBuilder,
// starting at its index, with a "2/5" (Number) or dot indicator. The pages go into the first ViewPager of the
// layout from setContentLayout() (0 for none); a layout without one is laid over the pages, so its
// background should then be transparent.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    static final String IMAGES = "imagePaths", POSITION = "position", SINGLE_FLING = "isSingleFling", TYPE = "type";
    private List<IThumbViewInfo> data;
    private ViewPager viewPager;
    private TextView indicator;

    /** The screen's layout (its first ViewPager shows the pictures); 0 for none. */
    protected int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getParcelableArrayListExtra(IMAGES);
        if (data == null) data = new ArrayList<>();
        boolean singleFling = getIntent().getBooleanExtra(SINGLE_FLING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (setContentLayout() != 0) getLayoutInflater().inflate(setContentLayout(), root, true);
        viewPager = findPager(root);
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            root.addView(viewPager, 0, new FrameLayout.LayoutParams(-1, -1));
        }
        if (viewPager.getId() == View.NO_ID) viewPager.setId(View.generateViewId());
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return data.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A page is given only the url and the single-tap flag. The thumbnail bounds and
                // the video url are never read here, so the preview opens without the library's
                // zoom out of the thumbnail.
                return BasePhotoFragment.newInstance(data.get(position).getUrl(), singleFling);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(POSITION, 0), data.size() - 1));
        viewPager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void showIndicator(int position) {
        indicator.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
        if (GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(TYPE))) {
            indicator.setText((position + 1) + "/" + data.size());
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < data.size(); i++) dots.append(i == position ? "\u25CF" : "\u25CB");
        indicator.setText(dots);
    }
}
