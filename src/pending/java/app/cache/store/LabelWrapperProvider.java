/*
 * Wraps each name from the name provider in a new LogSink, so every get call yields a separate
 * sink.
 */
package app.cache.store;

import javax.inject.Provider;

public final class LabelWrapperProvider implements Provider {
   public final Provider<String> nameProvider;

   public LabelWrapperProvider(Provider<String> nameProvider) {
      this.nameProvider = nameProvider;
   }

   @Override
   public Object get() {
      String name = this.nameProvider.get();
      return new LogSink(name);
   }
}
