// Stand-in for CameraX's CameraXConfig (androidx.camera:camera-core), which is not served here.
// Only what the application class uses: the Provider interface and an opaque configuration.
package androidx.camera.core;

public final class CameraXConfig {
    private final String implementation;

    public CameraXConfig(String implementation) {
        this.implementation = implementation;
    }

    public String getImplementation() {
        return implementation;
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
