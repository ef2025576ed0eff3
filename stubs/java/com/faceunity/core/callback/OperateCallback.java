// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: result of an operation such as the licence check.
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
