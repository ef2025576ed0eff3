package com.pelrezo.interfaces.base;

/**
 * <p>文件描述：所有的View的基类<p>
 */
public interface IBaseView {
    /**
     * 显示等待弹出框
     */
    void showLoading();

    /**
     * 显示等待
     *
     * @param msg
     */
    void showLoading(String msg);


    /**
     * 延迟超时显示等待
     *
     * @param msg
     */
    void showLoading(String msg, long delayMillis);


    /**
     * 进度加载
     * @param progress
     * @param total
     */
    void showProgressLoading(final int progress, final int total);

    /**
     * 隐藏等待弹出框
     */
    void hideLoading();

    /**
     * 显示对话框 只有确定按钮，无后续操作
     *
     * @param msg
     */
    void showMessage(String msg);

    /**
     * 自定义提示框
     *
     * @param msg
     * @param callback
     */
    void showMessage(String msg, IOnClickListener callback);

    /**
     * 有操作确定，有操作取消的提示框
     *
     * @param msg              提示消息
     * @param confirmListener  确定按钮事件
     * @param cancelListener   取消按钮事件
     */
    void showMessage(String msg, IOnClickListener confirmListener, IOnClickListener cancelListener);

    /**
     * 短时间显示toast
     *
     * @param message
     */
    void toast(String message);

    /**
     * 长时间显示toast
     *
     * @param message
     */
    void toastLong(String message);
}
