package app.news.baidu.cpu;

import android.content.Context;
import android.view.View;

import app.news.common.base.model.feed.NewsItem;
import app.ui.state.model.PlaybackListener;
import runtime.jvm.checks.Preconditions;
import app.strings.StringDecoder;
import app.news.web.WebNewsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final ArgChecks.ArticleFragment host;

    public ItemClickListener(ArgChecks.ArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        ArgChecks.ArticleFragment host = this.host;
        Preconditions.checkNotNull(host, StringDecoder.decode(new byte[]{}, 105));
        WebNewsActivity.Launcher launcher = WebNewsActivity.Companion;
        Context context = host.context;
        NewsItem item = host.item;
        String url = item.url;
        String safeUrl = url == null ? "" : url;
        String token = item.token;
        launcher.startActivity(context, safeUrl, token != null ? token : "", 1, new ResultConsumer(host));
        PlaybackListener listener = (PlaybackListener) host.listenerLiveData.getValue();
        if (listener != null) {
            listener.onLoad(host.context, host.item);
        }

    }
}
