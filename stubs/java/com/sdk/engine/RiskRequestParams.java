// Stand-in for the risk-control SDK (com.sdk.engine), which is not served here: a token request.
package com.sdk.engine;

public class RiskRequestParams {
    private final String ip;
    private final String userAccount;
    private final int scene;
    private final long timeout;

    private RiskRequestParams(Builder b) {
        ip = b.ip;
        userAccount = b.userAccount;
        scene = b.scene;
        timeout = b.timeout;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getScene() {
        return scene;
    }

    public static class Builder {
        private String ip;
        private String userAccount;
        private int scene;
        private long timeout;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
