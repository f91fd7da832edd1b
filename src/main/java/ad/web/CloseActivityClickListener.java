/*
 * Click handler that closes the WebNewsActivity it was created with by calling finish() on it, so
 * any view wired to it dismisses that screen.
 */
package ad.web;

import android.app.Activity;
import android.view.View;

import app.news.web.WebNewsActivity;
import app.strings.ByteStringDecoder;

import support.lang.check.Preconditions;

public final class CloseActivityClickListener implements View.OnClickListener {
	
	/**
	 * The listener is bound to this one activity instance for as long as the view keeps the
	 * listener.
	 */
	public final WebNewsActivity host;

	public CloseActivityClickListener(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
		final Activity host = this.host;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, ByteStringDecoder.decode(new byte[]{}, 70));
		host.finish();
	}
}
