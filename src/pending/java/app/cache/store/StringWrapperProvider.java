/*
 * Turns each string from the delegate provider into a new SearchKeysBinding. ScreenInjector caches
 * it, so one is built per injector.
 */
package app.cache.store;

import javax.inject.Provider;

public final class StringWrapperProvider implements Provider {
   public final Provider<String> delegate;

   public StringWrapperProvider(Provider<String> delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object get() {
      String value = this.delegate.get();
      return new SearchKeysBinding(value);
   }
}
