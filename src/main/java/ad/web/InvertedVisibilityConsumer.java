/*
 * Observer that shows or hides the error layout of a WebNewsActivity when it receives a Boolean.
 * The MiscUtils check on that value chooses whether the error container is hidden or shown.
 */
package ad.web;

import app.base.ui.binding.BaseBindingActivity;
import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.util.misc.MiscUtils;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;
import support.lang.check.Preconditions;

public final class InvertedVisibilityConsumer implements Observer {
	
	public final WebNewsActivity host;

	public InvertedVisibilityConsumer(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onChanged(final Object value) {
		final BaseBindingActivity host = this.host;
		final Boolean hidden = (Boolean)value;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, StringDecoder.decode(new byte[]{}, 230));
		// When the check passes, the container becomes GONE (8) and takes no layout space.
		// Otherwise it becomes VISIBLE (0). The Boolean, which may be null, is handed to the check
		// unchanged.
		if (MiscUtils.checkDecodedBoolean(new byte[]{}, 9, hidden)) {
			((HotWidgetBinding)host.getBinding()).errorLayout.container.setVisibility(8);
		}
		else {
			((HotWidgetBinding)host.getBinding()).errorLayout.container.setVisibility(0);
		}
	}
}
