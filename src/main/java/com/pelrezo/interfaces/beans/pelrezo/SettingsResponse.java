/*
 * Holds server links, the switch and pay channel strings, and three nested groups: protocol page
 * URLs, the withdrawal fee with the crystal-to-RMB rate, and the system account's id, name and
 * avatar.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The server's settings for the app; the isEnable... switches are "Y" or "N", wxPay and aliPay
 * name the pay channel to use.
 */
public class SettingsResponse {
    public String aboutUsUrl;
    public String earningsInstructionsUrl;
    public String invitationUrl;
    public String integralUrl;
    public String isEnableAlipayWithdraw;
    public String isEnableBankcardWithdraw;
    public String isEnableBeautyForMale;
    public String wxPay;
    public String aliPay;
    /**
     * Gson matches this field's name to the JSON key, so renaming it changes which key is read.
     */
    public ProotocolUrl prootocolUrl;
    public Rate rate;
    public SystemUser systemUser;

    /**
     * Despite the boolean-style name it returns the raw string, so callers compare the value and
     * cannot test it as a boolean.
     */
    public String isEnableBeautyForMale() {
        return isEnableBeautyForMale;
    }

    public String getWxPay() {
        return wxPay;
    }

    public String getAliPay() {
        return aliPay;
    }

    public ProotocolUrl getProotocolUrl() {
        return prootocolUrl;
    }

    public static class ProotocolUrl {
        public String user;
        public String policy;
        public String recharge;
    }

    /**
     * Both rates are floats and are 0 when the server omits them.
     */
    public static class Rate {
        public float withdrawalFee;
        public float rateOfCrystalToRMB;
    }

    public static class SystemUser {
        public String id;
        public String name;
        public String avatar;
    }
}
