/*
 * Turns a tap on a news item into opening that item in the web news screen. The result of that
 * screen comes back through a ResultConsumer built around the same binder, and the binder's
 * optional PlaybackListener hears of the load.
 */
package app.news.baidu.cpu;

import android.content.Context;
import android.view.View;

import app.ui.state.model.MediaItem2;
import app.ui.state.model.PlaybackListener;
import runtime.internal.checks.Preconditions;
import app.strings.StringDecoder;
import app.news.web.WebNewsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final News360Impl.NewsItemBinder host;

    public ItemClickListener(News360Impl.NewsItemBinder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        News360Impl.NewsItemBinder host = this.host;
        Preconditions.checkNotNull(host, StringDecoder.decode(new byte[]{}, 105));
        WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
        Context context = host.getContext();
        MediaItem2 item = host.getItem();
        String url = item.getUrl();
        // A missing URL or token is sent as an empty string, so the launcher never gets null for
        // either one.
        String safeUrl = url == null ? "" : url;
        String token = item.getToken();
        // The ResultConsumer keeps this same host, so the later onSave callback reports on the
        // same item and context as this launch.
        launcher.startActivity(context, safeUrl, token != null ? token : "", 1, new ResultConsumer(host));
        // The lazy repository may have no listener. In that case the activity still launches and
        // only the onLoad notice is skipped.
        PlaybackListener listener = (PlaybackListener) host.getLazyRepository().getValue();
        if (listener != null) {
            listener.onLoad(host.getContext(), host.getItem());
        }

    }
}
