package com.pelrezo.interfaces.router;

import java.util.Map;

/**
 * 路由服务  自定义
 */
public interface ICustomRouter {

    /**
     * 路由跳转方法
     *
     * @param whichPage 参数
     */
    Object go(Object whichPage, Map<String,Object> data);

}
