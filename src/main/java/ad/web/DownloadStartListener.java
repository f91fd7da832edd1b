/*
 * Handles WebView download requests by handing the URL to another activity through an Intent,
 * started from the application context. Any exception, such as no activity being able to handle
 * the Intent, is printed and swallowed, so a failed download never crashes the page.
 */
package ad.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.AppContextHolder;

import app.strings.StringDecoder;

public final class DownloadStartListener implements DownloadListener {
	
	/**
	 * The listener keeps no per-call state, so one shared instance created in the static block
	 * serves every WebView.
	 */
	public static final DownloadStartListener INSTANCE;
	
	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
		final int initialFlag = AdWebPage.initialFlag;
		try {
			final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 85), Uri.parse(url));
			// This is FLAG_ACTIVITY_NEW_TASK (0x10000000). Android requires it when an activity is
			// started from a non-Activity context such as the application context used below.
			intent.addFlags(268435456);
			intent.addCategory(StringDecoder.decode(new byte[]{}, 38));
			AppContextHolder.INSTANCE.getContext().startActivity(intent);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	static {
		INSTANCE = new DownloadStartListener();
	}
}
