/*
 * Click handler that loads a page into the activity's WebView through its AdWebPage view model. It
 * uses the view model's current URL when there is one, and otherwise the URL the activity holds in
 * its url field.
 */
package ad.web;

import android.view.View;
import android.webkit.WebView;

import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.strings.ByteStringDecoder;

import app.strings.StringDecoder;
import support.lang.check.Preconditions;

public final class LoadUrlClickListener implements View.OnClickListener {
	
	public final WebNewsActivity host;

	public LoadUrlClickListener(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
		final WebNewsActivity host = this.host;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, ByteStringDecoder.decode(new byte[]{}, 122));
		// The same view model object that supplies currentUrl below does the loading, so the URL
		// choice and the load stay in one place.
		final AdWebPage adWebPage = (AdWebPage)host.getViewModel();
		final WebView webView = ((HotWidgetBinding)host.getBinding()).webView;
		Preconditions.checkNotNull(webView, StringDecoder.decode(new byte[]{}, 105));
		String currentUrl;
		// Only null triggers the fallback, so a non-null currentUrl wins, even an empty one. For
		// example, a null currentUrl with host.url set to a page's address loads that address.
		if ((currentUrl = ((AdWebPage)host.getViewModel()).currentUrl) == null) {
			currentUrl = host.url;
		}
		adWebPage.loadPage(webView, currentUrl);
	}
}
