/*
 * Wires the providers for one screen from a FragmentArgs and a ModuleHost, then fills a
 * ScreenState with its content and callbacks. The args title feeds a cached SearchKeysBinding and,
 * through a LogSink, a cached object that serves as the callbacks. Those two and the args payload
 * make up a cached ScreenState.Content.
 */
package app.cache.store;

import app.ui.widget.dialog.base.DialogBuilder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScreenInjector extends ScreenComponent {
   public Provider<String> titleProvider;
   public Provider<SearchKeysBinding> titleHolderProvider;
   public Provider<LogSink> labelProvider;
   public Provider<PagerContracts.ViewCallbacks> modelProvider;
   public Provider<DialogBuilder.Options> configProvider;
   public Provider<ScreenState.Content> stateProvider;

   public ScreenInjector(FragmentArgs args, ModuleHost host) {
      this.titleProvider = new NonNullConfigProvider(args);
      Provider provider = new StringWrapperProvider(this.titleProvider);
      // DoubleCheck keeps the first result, so every later get returns the same SearchKeysBinding.
      this.titleHolderProvider = DoubleCheck.provider(provider);
      provider = this.titleProvider;
      this.labelProvider = new LabelWrapperProvider(provider);
      provider = new ModelInjectingProvider(host, this.labelProvider);
      // Also cached, so the content built below and the callbacks injected alongside it hold the
      // same object.
      this.modelProvider = DoubleCheck.provider(provider);
      this.configProvider = new NonNullStateProvider(args);
      provider = new CombinedScreenProvider((Provider) this.titleHolderProvider, this.modelProvider, this.configProvider);
      this.stateProvider = DoubleCheck.provider(provider);
   }

   @Override
   public void injectMembers(ScreenState state) {
      // After the first injection both gets return the cached instances, so repeated injections
      // share one content and one callbacks object.
      state.content = this.stateProvider.get();
      state.callbacks = this.modelProvider.get();
   }
}
