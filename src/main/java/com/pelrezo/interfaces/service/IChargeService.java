/*
 * Single-method contract for ordering a product of a given type; both values are non-null strings.
 */
package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

public interface IChargeService {
    /**
     * 调用后台下单接口
     */
    void requestOrder(@NotNull String productId, @NotNull String type);
}
