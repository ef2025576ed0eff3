// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionManager): holds the
// extension config the input bar asks for its plugins.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private IExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void setExtensionConfig(IExtensionConfig config) { this.config = config; }

    public IExtensionConfig getExtensionConfig() { return config; }
}
