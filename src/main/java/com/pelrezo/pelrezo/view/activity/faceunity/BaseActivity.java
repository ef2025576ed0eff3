/*
 * Base screen for the face-effect pages: onCreate sets the layout when getLayoutId is positive,
 * writes device info and device sign into the static FaceUnityParams fields, then runs the
 * subclass hooks initData, initView and initListeners in that order. checkPermissions asks for the
 * whole permission list under request code 10001 as soon as one permission is missing.
 * onRequestPermissionsResult then reduces the grant results to a single flag for
 * onPermissionResult. Any toast still showing is dismissed when the screen pauses.
 */
package com.pelrezo.pelrezo.view.activity.faceunity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.faceunity.ui.dialog.ToastHelper;

import com.pelrezo.pelrezo.view.activity.faceunity.FaceUnityParams;

import com.pelrezo.pelrezo.view.activity.faceunity.DeviceHelper;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * 申请权限
     *
     * @param permissions 申请权限列表
     * @return 已有权限返回true，申请权限返回false
     */
    public boolean checkPermissions(String[] permissions) {
        // Stops at the first missing permission and requests the whole array, including those
        // already granted; false means the answer arrives later through
        // onRequestPermissionsResult. An empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 10001);
                return false;
            }
        }
        return true;
    }

    /**
     * 显示Toast
     */
    public void showWhiteToast(int msgId) {
        ToastHelper.showWhiteTextToast(this, msgId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value of zero or less skips setContentView, so a subclass can set its own content view
        // instead.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Filled in before the init hooks so that subclasses can read these shared static values
        // from initData onward.
        FaceUnityParams.deviceInfo = DeviceHelper.getDeviceInfo(this);
        FaceUnityParams.deviceSign = DeviceHelper.getDeviceSign();

        // Runs after setContentView, so initView and initListeners can look up views with
        // findViewById.
        initData();
        initView();
        initListeners();
    }

    /**
     * 布局文件的Id。如果返回参数<=0，不会调用setContentView(R.layout.xxxx)
     */
    public abstract int getLayoutId();

    /**
     * 初始化基础数据
     */
    public abstract void initData();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化监听器
     */
    public abstract void initListeners();


    /**
     * 权限回调
     */
    public void onPermissionResult(boolean granted) {

    }

    @Override
    public void onPause() {
        super.onPause();
        ToastHelper.dismissToast();
    }

    /**
     * The request code is not checked, so every permission request made from this activity ends up
     * in onPermissionResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A single denial reports false. An empty grantResults array reports false.
        Boolean denied = grantResults.length == 0;
        for (int grant : grantResults) {
            if (grant == PackageManager.PERMISSION_DENIED) {
                denied = true;
            }
        }
        if (denied) {
            onPermissionResult(false);
            ToastHelper.showNormalToast(this, "缺少必要权限，可能导致应用功能无法使用");
        } else {
            onPermissionResult(true);
        }
    }
}
