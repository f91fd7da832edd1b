/*
 * Returns the ScenesResultBinding from the wrapped provider after checking that both the module
 * and that item are non-null.
 */
package app.cache.store;

import app.strings.TextDecoder;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ItemInjectingProvider implements Provider {
   public final ScenesPreBinding module;
   public final Provider<ScenesResultBinding> itemProvider;

   public ItemInjectingProvider(ScenesPreBinding module, Provider<ScenesResultBinding> itemProvider) {
      this.module = module;
      this.itemProvider = itemProvider;
   }

   @Override
   public Object get() {
      ScenesPreBinding binding = this.module;
      ScenesResultBinding item = this.itemProvider.get();
      // The module only has to be non-null; the result comes solely from the item provider.
      Objects.requireNonNull(binding);
      // A null item from the provider makes this Kotlin intrinsic throw.
      Intrinsics.checkNotNullExpressionValue(item, TextDecoder.decode(new byte[]{}, 17));
      TextDecoder.decode(new byte[]{}, 226);
      return item;
   }
}
