package com.pelrezo.base;

/**
 * 组件统一接口
 */
public interface IComponent {

}
