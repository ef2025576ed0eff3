/*
 * Holds the holder's name, card number, Alipay account and phone, plus two booleans: idCardVerify
 * and hasBindBankcard.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class WithdrawCardBean {
    public String name;
    public String cardNo;
    public String alipayAccount;
    public String phone;
    public boolean idCardVerify;
    public boolean hasBindBankcard;
}
