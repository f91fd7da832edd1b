/*
 * Builds a ScreenState.Content from three providers on each get call. It passes one account
 * callback, one set of view callbacks and one dialog options object to the constructor in that
 * order.
 */
package app.cache.store;

import app.ui.widget.dialog.base.DialogBuilder;

import javax.inject.Provider;

public final class CombinedScreenProvider implements Provider {
   public final Provider<CacheKeys.FeedSourceCallback> accountProvider;
   public final Provider<PagerContracts.ViewCallbacks> settingsProvider;
   public final Provider<DialogBuilder.Options> itemProvider;

   public CombinedScreenProvider(Provider<CacheKeys.FeedSourceCallback> accountProvider, Provider<PagerContracts.ViewCallbacks> settingsProvider, Provider<DialogBuilder.Options> itemProvider) {
      this.accountProvider = accountProvider;
      this.settingsProvider = settingsProvider;
      this.itemProvider = itemProvider;
   }

   @Override
   public Object get() {
      // Each dependency provider is asked again on every call, so whether the parts are shared
      // depends on how those providers are scoped.
      CacheKeys.FeedSourceCallback account = this.accountProvider.get();
      PagerContracts.ViewCallbacks settings = this.settingsProvider.get();
      DialogBuilder.Options item = this.itemProvider.get();
      return new ScreenState.Content(account, settings, item);
   }
}
