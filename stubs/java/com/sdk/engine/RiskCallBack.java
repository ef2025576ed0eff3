// Stand-in for the risk-control SDK (com.sdk.engine), which is not served here: token result.
// code 0 = token issued; any other code = no token, token then holds the reason.
package com.sdk.engine;

public interface RiskCallBack {
    void onResult(int code, String token);
}
