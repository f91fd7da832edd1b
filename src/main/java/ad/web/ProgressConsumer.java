/*
 * Observer that copies each Integer progress value it receives into the activity's progress bar.
 */
package ad.web;

import android.widget.ProgressBar;

import app.base.ui.binding.BaseBindingActivity;
import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.strings.ByteStringDecoder;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;
import support.lang.check.Preconditions;

public final class ProgressConsumer implements Observer {
	
	public final WebNewsActivity host;

	public ProgressConsumer(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onChanged(final Object value) {
		final BaseBindingActivity host = this.host;
		// The cast and the later unboxing mean a non-Integer value throws ClassCastException and a
		// null one throws NullPointerException.
		final Integer progress = (Integer)value;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, ByteStringDecoder.decode(new byte[]{}, 194));
		final ProgressBar progressBar = ((HotWidgetBinding)host.getBinding()).progressBar;
		Preconditions.checkNotNull(progress, StringDecoder.decode(new byte[]{}, 8));
		// The value is passed on unchanged, and ProgressBar itself clamps it to its own min..max
		// range. With the default max of 100, a value of 150 shows as full.
		progressBar.setProgress((int)progress);
	}
}
