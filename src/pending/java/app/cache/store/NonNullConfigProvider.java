/*
 * Exposes the title field of the given FragmentArgs, read on each get call and rejected with a
 * NullPointerException when null.
 */
package app.cache.store;

import java.util.Objects;

import javax.inject.Provider;

import app.strings.StringDecoder;

public final class NonNullConfigProvider implements Provider {
   public final FragmentArgs config;

   public NonNullConfigProvider(FragmentArgs config) {
      this.config = config;
   }

   @Override
   public Object get() {
      String title = this.config.title;
      Objects.requireNonNull(title, StringDecoder.decode(new byte[]{}, 45));
      return title;
   }
}
