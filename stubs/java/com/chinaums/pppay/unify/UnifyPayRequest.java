// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay.unify), which is not served here:
// one payment request (payChannel "01" WeChat, "04" Alipay as the app sends them; payData the order JSON).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
