/*
 * Shared ResultCallback that casts each value to AdResult and does nothing else with it, so a
 * value of another type throws ClassCastException.
 */
package ad.web;

import ad.display.model.AdResult;
import app.model3.ResultCallback;

public final class EmptyConsumer implements ResultCallback {
	
	public static final EmptyConsumer INSTANCE;
	
	@Override
	public final void accept(final Object value) {
		final AdResult adResult = (AdResult)value;
		final int initialFlag = AdWebPage.initialFlag;
	}
	
	static {
		INSTANCE = new EmptyConsumer();
	}
}
