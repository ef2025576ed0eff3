// Stand-in for RongCloud IMKit (io.rong.imkit.config.FeatureConfig): quick reply and the image
// loader of the kit.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;

public class FeatureConfig {
    private IQuickReplyProvider quickReplyProvider;
    private GlideKitImageEngine imageEngine = new GlideKitImageEngine();

    public void enableQuickReply(IQuickReplyProvider provider) { quickReplyProvider = provider; }

    public IQuickReplyProvider getQuickReplyProvider() { return quickReplyProvider; }

    public void setKitImageEngine(GlideKitImageEngine engine) { imageEngine = engine; }

    public GlideKitImageEngine getKitImageEngine() { return imageEngine; }
}
