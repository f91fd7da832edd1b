/*
 * Observer that applies a text zoom to the activity's WebView each time the observed value
 * changes. Each notification reads the current level from TextZoomSettings, looks up the AdWebPage
 * view model and the bound WebView, and converts the level into a WebSettings text zoom
 * percentage.
 */
package ad.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.model3.TaggedValue;
import app.base.ui.binding.BaseBindingActivity;
import app.main.ui.news.binding.HotWidgetBinding;
import app.news.web.WebNewsActivity;
import app.strings.ByteStringDecoder;

import java.util.Objects;

import androidx.lifecycle.Observer;
import core.settings.display.zoom.TextZoomSettings;
import app.strings.StringDecoder;
import support.lang.check.Preconditions;

public final class TextZoomApplier implements Observer {
	
	public final WebNewsActivity host;

	public TextZoomApplier(final WebNewsActivity host) {
		this.host = host;
	}

	@Override
	public final void onChanged(final Object value) {
		final BaseBindingActivity host = this.host;
		final TaggedValue taggedValue = (TaggedValue)value;
		final WebNewsActivity.Launcher launcher = WebNewsActivity.launcher;
		Preconditions.checkState(host, StringDecoder.decode(new byte[]{}, 197));
		final TextZoomSettings instance = TextZoomSettings.INSTANCE;
		// The level is read again from the settings on every notification, so the zoom that is
		// applied matches the setting stored at that moment.
		final int level = TextZoomSettings.current().getLevel();
		final AdWebPage adWebPage = (AdWebPage)host.getViewModel();
		final WebView webView = ((HotWidgetBinding)host.getBinding()).webView;
		Preconditions.checkNotNull(webView, StringDecoder.decode(new byte[]{}, 195));
		// This throws NullPointerException when the activity has no view model, before any WebView
		// setting is changed.
		Objects.requireNonNull(adWebPage);
		Preconditions.checkState(webView, ByteStringDecoder.decode(new byte[]{}, 235));
		final WebSettings settings = webView.getSettings();
		Preconditions.checkNotNull(settings, StringDecoder.decode(new byte[]{}, 109));
		// Level 1 maps to 120%, level 2 to 140%, anything else to the default 100%
		settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
	}
}
