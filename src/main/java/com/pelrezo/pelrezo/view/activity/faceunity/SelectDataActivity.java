/*
 * Screen for picking a local photo or video, started either with a type (start) or with type -1
 * for a result (startForResult, request code 1000). Tapping photo or video opens the picker with
 * request code 1000 or 1001. onActivityResult either hands the picker's Intent straight back to
 * the caller and finishes, or turns the chosen Uri into a path, checks the file kind, sets
 * FaceBeautyActivity.fromSelectData and opens ShowPhotoActivity or ShowVideoActivity with the same
 * type.
 */
package com.pelrezo.pelrezo.view.activity.faceunity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.faceunity.ui.dialog.ToastHelper;
import com.pelrezo.pelrezo.R;

import com.pelrezo.pelrezo.view.activity.faceunity.MediaPicker;

/**
 * 本地数据浏览界面
 */
public class SelectDataActivity extends BaseActivity {

    /**
     * Set from the "type" extra in initData. -1 means pass the picked media back to the caller;
     * any other value is forwarded to the preview screen.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_data;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the starting Intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.lyt_select_data_photo).setOnClickListener(view -> onPhotoClick(view));
        findViewById(R.id.lyt_select_data_video).setOnClickListener(view -> onVideoClick(view));
    }

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, SelectDataActivity.class).putExtra("type", type));
    }

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectDataActivity.class).putExtra("type", -1), 1000);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 跳转到相册中的图片
     */
    private void onPhotoClick(View view) {
        // Request codes 1000 and 1001 are what onActivityResult uses to tell a photo from a video.
        MediaPicker.openPhotoPicker(this, 1000);
    }

    /**
     * 跳转到相册中的视频
     */
    private void onVideoClick(View view) {
        MediaPicker.openVideoPicker(this, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, does nothing and leaves this screen open.
        if (resultCode == RESULT_OK && data != null) {
            if (type == -1) {
                // The picker's Intent is returned unchanged, with no file-type check on this path.
                setResult(resultCode, data);
                finish();
            } else {
                String path = MediaPicker.getPathFromUri(this, data.getData());

                // Results with any request code other than 1000 or 1001 are ignored.
                if (requestCode == 1000) {
                    // photo
                    if (!MediaPicker.isImageFile(path)) {
                        ToastHelper.showNormalToast(this, getString(R.string.please_select_the_correct_picture_file));
                        return;
                    }
                    // The static flag is set only after the file passes the image check.
                    FaceBeautyActivity.fromSelectData=true;
                    ShowPhotoActivity.start(this, type, path);
                } else if (requestCode == 1001) {
                    // video
                    if (!MediaPicker.isVideoFile(this, path)) {
                        ToastHelper.showNormalToast(this, getString(R.string.please_select_the_correct_video_file));
                        return;
                    }
                    FaceBeautyActivity.fromSelectData=true;
                    ShowVideoActivity.start(this, type, path);
                }
            }

        }
    }

}
