// Stand-in for RongCloud Push (io.rong.push.pushconfig.PushConfig): an empty push configuration;
// no vendor channels are enabled.
package io.rong.push.pushconfig;

public class PushConfig {
    private PushConfig() {
    }

    public static class Builder {
        public PushConfig build() { return new PushConfig(); }
    }
}
