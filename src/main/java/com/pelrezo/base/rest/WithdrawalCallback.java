/*
 * Callback that delivers withdrawal details: a type code, name, bank card, bank, phone and aliPay
 * value.
 */
package com.pelrezo.base.rest;

public interface WithdrawalCallback {
    void onCallback(int type, String name, String bankCard, String bank, String phone, String aliPay);
}
