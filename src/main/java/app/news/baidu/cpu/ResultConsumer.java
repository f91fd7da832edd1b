/*
 * Handles the result sent back by the web news screen that ItemClickListener opens. It logs the
 * result value and then tells the binder's PlaybackListener, if there is one, to save the same
 * item.
 */
package app.news.baidu.cpu;

import app.log2.EventLogger;
import app.nav.screen.ScreenTag;
import app.ui.state.model.PlaybackListener;
import app.model3.ResultCallback;
import app.strings.ByteStringDecoder;
import runtime.internal.checks.Preconditions;
import app.strings.StringDecoder;

public final class ResultConsumer implements ResultCallback {
    public final News360Impl.NewsItemBinder host;

    public ResultConsumer(News360Impl.NewsItemBinder host) {
        this.host = host;
    }

    @Override
    public final void accept(Object o) {
        News360Impl.NewsItemBinder host = this.host;
        // A null result passes this cast and is logged as it is. Any result that is not a Boolean
        // throws ClassCastException here, before anything is logged or saved.
        Boolean result = (Boolean) o;
        Preconditions.checkNotNull(host, StringDecoder.decode(new byte[]{}, 43));
        EventLogger.INSTANCE.info(ScreenTag.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 0), Preconditions.formatMessage(StringDecoder.decode(new byte[]{}, 178), result), null);
        // onSave runs after every non-null result, whatever its true or false value, because the
        // result is only logged and never checked.
        PlaybackListener listener = (PlaybackListener) host.getLazyRepository().getValue();
        if (listener != null) {
            listener.onSave(host.getContext(), host.getItem());
        }

    }
}
