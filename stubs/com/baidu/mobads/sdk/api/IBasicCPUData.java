// Stand-in for the Baidu Mobads content ("CPU") SDK (com.baidu.mobads.sdk.api): the SDK is not
// published on a public registry and loads its news and ads from Baidu's servers.
// One content item of a CPU feed, with the members the app reads; the stand-in's items are placeholders.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View adView, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String state, int progress);

        void onNotifyPerformance(String status);

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();
    }
}
