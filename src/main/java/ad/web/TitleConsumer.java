/*
 * Observer that copies each page title String it receives into the activity's title view.
 */
package ad.web;

import app.base.ui.binding.BaseBindingActivity;
import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.strings.ByteStringDecoder;

import androidx.lifecycle.Observer;
import support.lang.check.Preconditions;

public final class TitleConsumer implements Observer {
	
	public final WebNewsActivity host;

	public TitleConsumer(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onChanged(final Object value) {
		final BaseBindingActivity host = this.host;
		final String title = (String)value;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, ByteStringDecoder.decode(new byte[]{}, 175));
		// Null titles are skipped, so the view keeps its previous text rather than being cleared.
		// An empty string is not null, so it still replaces the text.
		if (title != null) {
			((HotWidgetBinding)host.getBinding()).titleView.setText((CharSequence)title);
		}
	}
}
