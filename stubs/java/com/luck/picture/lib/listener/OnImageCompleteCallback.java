// Stand-in for PictureSelector 2.x (com.luck.picture.lib): image engine loading state callback.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
