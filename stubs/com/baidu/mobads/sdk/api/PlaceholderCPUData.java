// Stand-in for the Baidu Mobads content ("CPU") SDK (com.baidu.mobads.sdk.api): the SDK is not
// published on a public registry and loads its news and ads from Baidu's servers.
// A placeholder feed item made from a NativeCPUManager request: the title names the channel, page and
// position, the images are one solid-colour inline PNG, and the click target is a blank page.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class PlaceholderCPUData implements IBasicCPUData {

    static final String IMAGE =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwmnATAALbAbQ+eVLWAAAAAElFTkSuQmCC";

    private final String title;
    private final String time;
    private boolean impressed;
    private boolean clicked;

    PlaceholderCPUData(int channelId, int page, int index, String keyWords) {
        String topic = keyWords == null || keyWords.isEmpty() ? "Channel " + channelId : keyWords;
        this.title = topic + ": placeholder story " + (page * NativeCPUManager.PAGE_SIZE + index + 1);
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    @Override public String getType() { return "news"; }
    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return title; }
    @Override public String getAuthor() { return "Placeholder"; }
    @Override public String getUpdateTime() { return time; }
    @Override public String getContentClickUrl() { return "about:blank"; }
    @Override public boolean isNeedDownloadApp() { return false; }
    @Override public String getBaiduLogoUrl() { return IMAGE; }
    @Override public String getBrandName() { return "Placeholder"; }
    @Override public String getHotId() { return ""; }
    @Override public String getHotWord() { return ""; }
    @Override public String getImage() { return IMAGE; }
    @Override public int getScore() { return 0; }
    @Override public String getThumbUrl() { return IMAGE; }
    @Override public List<String> getImageUrls() { return Collections.singletonList(IMAGE); }
    @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }

    @Override
    public void onImpression(View view) {
        impressed = true;
    }

    @Override
    public void handleClick(View view) {
        clicked = true;
    }

    @Override
    public void registerViewForInteraction(View adView, List<View> clickViews, List<View> creativeViews,
                                           CpuNativeStatusCB callback) {
        onImpression(adView);
        View.OnClickListener click = v -> {
            handleClick(v);
            if (callback != null) callback.onNotifyPerformance("click");
        };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
    }
}
