/*
 * Exposes the payload options held by the given FragmentArgs, reading the field again on each get
 * call.
 */
package app.cache.store;

import app.ui.widget.dialog.base.DialogBuilder;

import java.util.Objects;

import javax.inject.Provider;

import app.strings.StringDecoder;

public final class NonNullStateProvider implements Provider {
   public final FragmentArgs module;

   public NonNullStateProvider(FragmentArgs module) {
      this.module = module;
   }

   @Override
   public Object get() {
      DialogBuilder.Options payload = this.module.payload;
      // A missing payload fails at once with a NullPointerException instead of reaching the screen
      // content.
      Objects.requireNonNull(payload, StringDecoder.decode(new byte[]{}, 75));
      return payload;
   }
}
