// Stand-in for the Baidu Mobads content ("CPU") SDK (com.baidu.mobads.sdk.api): the SDK is not
// published on a public registry and loads its news and ads from Baidu's servers.
// This one fetches nothing: each loadAd answers on the main thread with a page of plain placeholder
// items made from the request (channel, page, keywords), each with a solid-colour inline image and a
// blank page as its click target.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    /** Items in each placeholder page. */
    static final int PAGE_SIZE = 6;

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request = new CPUAdRequest.Builder().build();
    private int timeoutMillis;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean refresh) {
        List<IBasicCPUData> items = new ArrayList<>(PAGE_SIZE);
        for (int i = 0; i < PAGE_SIZE; i++) {
            items.add(new PlaceholderCPUData(channelId, pageIndex, i, request.keyWords));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(items));
    }
}
