// Stand-in for the Baidu Mobads content ("CPU") SDK (com.baidu.mobads.sdk.api): the SDK is not
// published on a public registry and loads its news and ads from Baidu's servers.
// The request options the app sets; the stand-in NativeCPUManager builds its placeholder items from them.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class CPUAdRequest {

    final int downloadAppConfirmPolicy;
    final String customUserId;
    final int listScene;
    final String keyWords;
    final Map<String, String> extras;
    final CpuLpFontSize lpFontSize;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        listScene = builder.listScene;
        keyWords = builder.keyWords;
        extras = new HashMap<>(builder.extras);
        lpFontSize = builder.lpFontSize;
    }

    public static final class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private final Map<String, String> extras = new HashMap<>();
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
