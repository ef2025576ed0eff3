// Stand-in for the risk-control SDK (com.sdk.engine), which is not served here: device ids the app hands to the engine.
package com.sdk.engine;

public interface IDParams {
    String getOaid();
}
