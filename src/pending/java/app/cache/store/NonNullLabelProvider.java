/*
 * Exposes the label field of the given VignetteFilter, read on each get call, throwing a
 * NullPointerException rather than returning null.
 */
package app.cache.store;

import java.util.Objects;

import javax.inject.Provider;

import app.strings.StringDecoder;

public final class NonNullLabelProvider implements Provider {
   public final VignetteFilter holder;

   public NonNullLabelProvider(VignetteFilter holder) {
      this.holder = holder;
   }

   @Override
   public Object get() {
      String label = this.holder.label;
      Objects.requireNonNull(label, StringDecoder.decode(new byte[]{}, 184));
      return label;
   }
}
