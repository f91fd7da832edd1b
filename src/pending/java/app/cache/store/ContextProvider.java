/*
 * Supplies the Context taken from the filter's source, and throws a NullPointerException instead
 * of returning null.
 */
package app.cache.store;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.strings.StringDecoder;

public final class ContextProvider implements Provider {
   public final VignetteFilter filter;

   public ContextProvider(VignetteFilter filter) {
      this.filter = filter;
   }

   @Override
   public Object get() {
      // The context is read on each get call, not captured at construction.
      Context context = this.filter.source.getContext();
      Objects.requireNonNull(context, StringDecoder.decode(new byte[]{}, 0));
      return context;
   }
}
