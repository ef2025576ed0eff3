package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

/**
 * serviceType is a raw int. callBack is required and non-null.
 */
public interface IRiskService {
    /**
     * 风控系统
     * @param sdkContext
     * @param sdkScene
     * @param serviceType
     */
    void getRiskControlToken(@NotNull String sdkContext, @NotNull String sdkScene, int serviceType, @NotNull IRiskCallBack callBack);
}
