/*
 * Creates a new ScenesResultBinding on every get call, and SingletonHolder keeps one shared
 * provider instance.
 */
package app.cache.store;

import javax.inject.Provider;

public final class ItemFactoryProvider implements Provider {
   @Override
   public Object get() {
      return new ScenesResultBinding();
   }

   public static final class SingletonHolder {
      public static final ItemFactoryProvider INSTANCE = new ItemFactoryProvider();
   }
}
