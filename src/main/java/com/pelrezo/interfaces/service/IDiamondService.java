/*
 * Single call that loads diamond goods, with a useCatch flag.
 */
package com.pelrezo.interfaces.service;

public interface IDiamondService {
    void getDiamondGoods(boolean useCatch);
}
