// Stand-in for the ad SDK: the settings that TTAdSdk.init takes. See TTAdSdk.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTCustomController customController;
    private String appId;
    private String appName;
    private boolean useTextureView;
    private int titleBarTheme;
    private boolean allowShowNotify;
    private int[] directDownloadNetworkType;
    private boolean supportMultiProcess;
    private boolean useMediation;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            config.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
