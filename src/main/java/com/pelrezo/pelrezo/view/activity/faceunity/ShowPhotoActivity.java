/*
 * Builds the intent in start() with a type and a file path. initView decodes that path at a size
 * bounded by the screen, then sets the tip from the FaceUnity init flag. The picture itself is
 * shown the same way in either case.
 */
package com.pelrezo.pelrezo.view.activity.faceunity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrezo.base.mvp.BaseApplication;
import com.pelrezo.pelrezo.R;

/**
 * A picture picked in SelectDataActivity, shown with the beauty when FaceUnity is initialised,
 * else as it is with a note that the beauty is not available.
 */
public class ShowPhotoActivity extends BaseActivity {

    /**
     * Both extras are keyed by plain strings, and initView reads "path" back by the same key, so
     * the two spellings must stay alike.
     */
    public static void start(Context context, int type, String path) {
        context.startActivity(new Intent(context, ShowPhotoActivity.class).putExtra("type", type).putExtra("path", path));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_photo;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(decodeSampled(getIntent().getStringExtra("path")));
        ((TextView) findViewById(R.id.tv_face_tip)).setText(BaseApplication.isAlreadyInitFace() ? R.string.face_beauty_ready : R.string.face_beauty_unavailable);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, reads only the size, and
     * inSampleSize doubles until both sides fit the screen. Example: a 4000x3000 picture on a
     * 1080x2400 screen gives 4000, then 2000, then 1000, which is at most 1080, with 750 at most
     * 2400, so the picture is decoded at 1/4, 1000x750.
     */
    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int reqWidth = getResources().getDisplayMetrics().widthPixels;
        int reqHeight = getResources().getDisplayMetrics().heightPixels;
        int inSampleSize = 1;
        // An unreadable file leaves the bounds non-positive, so the loop does not run and the
        // second decode returns null, leaving the image view empty.
        while (options.outWidth / inSampleSize > reqWidth || options.outHeight / inSampleSize > reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // Clearing the flag makes the second pass allocate pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
