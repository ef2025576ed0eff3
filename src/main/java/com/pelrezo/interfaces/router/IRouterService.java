package com.pelrezo.interfaces.router;

import com.pelrezo.interfaces.base.IBaseView;

import java.util.Map;

/**
 * <p>文件描述：路由服务<p>
 */
public interface IRouterService {

    /**
     * 关闭页面
     *
     * @param whichPage
     * @param way
     */
    void closeView(Object whichPage, String way);

    /**
     * 获取路径下的视图
     *
     * @param iBaseView 当前视图
     * @param jumpWay   跳转路径
     * @return 视图
     */
    Object routeToView(IBaseView iBaseView, String jumpWay);

    /**
     * 获取路径下的视图并携带参数
     *
     * @param iBaseView  当前视图
     * @param jumpWay    -
     * @param jumpParams 跳转携带参数
     * @return 视图
     */
    Object routeToView(final IBaseView iBaseView, final String jumpWay, final Map<String, Object> jumpParams);

    /**
     * 跳转到路径下的视图
     *
     * @param whichPage -
     * @param jumpWay   -
     * @return -
     */
    Object routeToPath(final Object whichPage, final String jumpWay);

    /**
     * 跳转到路径下的视图并携带参数
     *
     * @param whichPage  当前页面
     * @param jumpWay    -
     * @param jumpParams 跳转携带参数
     * @return 跳转结果
     */
    Object routeToPath(final Object whichPage, final String jumpWay, final Map<String, Object> jumpParams);

    /**
     * 带回调跳转到路径下的视图并携带参数
     *
     * @param whichPage   当前页面
     * @param jumpWay     -
     * @param requestCode -
     * @param jumpParams  跳转携带参数
     */
    void routeToActivityForResult(final Object whichPage, final String jumpWay, int requestCode, final Map<String, Object> jumpParams);

    /**
     * 带回调跳转到路径下的视图
     *
     * @param whichPage   当前页面
     * @param jumpWay     -
     * @param requestCode -
     */
    void routeToActivityForResult(final Object whichPage, final String jumpWay, int requestCode);

    /**
     * 注册路由
     */
    void registerRouter(String path,Class clazz);


    /**
     * 注册拦截器
     */
    void registerInterceptor(String path, int timeout, Class<? extends IInterceptor> clazz);

}
