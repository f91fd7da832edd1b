// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// The start-up options the app sets.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
