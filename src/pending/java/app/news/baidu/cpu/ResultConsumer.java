package app.news.baidu.cpu;

import app.news.common.base.log.EventLogger;
import app.nav.screen.ScreenTag;
import app.ui.state.model.PlaybackListener;
import app.model3.ResultCallback;
import app.strings.ByteStringDecoder;
import runtime.jvm.checks.Preconditions;
import app.strings.StringDecoder;

public final class ResultConsumer implements ResultCallback {
    public final ArgChecks.ArticleFragment host;

    public ResultConsumer(ArgChecks.ArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object o) {
        ArgChecks.ArticleFragment host = this.host;
        Boolean result = (Boolean) o;
        Preconditions.checkNotNull(host, StringDecoder.decode(new byte[]{}, 43));
        EventLogger.info$default(ScreenTag.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 0), Preconditions.formatMessage(StringDecoder.decode(new byte[]{}, 178), result), null, 4, null);
        PlaybackListener listener = (PlaybackListener) host.listenerLiveData.getValue();
        if (listener != null) {
            listener.onSave(host.context, host.item);
        }

    }
}
