/*
 * Observer that shows or hides the activity's progress bar when it receives a Boolean. The
 * MiscUtils check on that value chooses between VISIBLE (0) and GONE (8).
 */
package ad.web;

import app.base.ui.binding.BaseBindingActivity;
import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.util.misc.MiscUtils;
import app.strings.ByteStringDecoder;

import androidx.lifecycle.Observer;
import support.lang.check.Preconditions;

public final class ProgressVisibilityConsumer implements Observer {
	
	public final WebNewsActivity host;

	public ProgressVisibilityConsumer(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onChanged(final Object value) {
		final BaseBindingActivity host = this.host;
		final Boolean visible = (Boolean)value;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, ByteStringDecoder.decode(new byte[]{}, 155));
		// GONE rather than INVISIBLE takes the bar out of the layout, so the space it used is
		// freed while it is hidden.
		if (MiscUtils.checkDecodedBoolean(new byte[]{}, 43, visible)) {
			((HotWidgetBinding)host.getBinding()).progressBar.setVisibility(0);
		}
		else {
			((HotWidgetBinding)host.getBinding()).progressBar.setVisibility(8);
		}
	}
}
