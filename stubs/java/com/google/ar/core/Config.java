// Stand-in for ARCore's Config (library not served): called members only.
package com.google.ar.core;

public class Config {

    public enum LightEstimationMode {
        DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR
    }

    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;

    /**
     * The session is ignored here; ARCore builds the config for it.
     */
    public Config(Session session) {
    }

    public LightEstimationMode getLightEstimationMode() {
        return lightEstimationMode;
    }

    public Config setLightEstimationMode(LightEstimationMode mode) {
        this.lightEstimationMode = mode;
        return this;
    }
}
