/*
 * Hands back the LogSink from the wrapped provider once the host module and the sink have both
 * passed a null check.
 */
package app.cache.store;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;

public final class ModelInjectingProvider implements Provider {
   public final ModuleHost module;
   public final Provider<LogSink> modelProvider;

   public ModelInjectingProvider(ModuleHost module, Provider<LogSink> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   @Override
   public Object get() {
      ModuleHost host = this.module;
      LogSink sink = this.modelProvider.get();
      // The host only has to be non-null; the returned sink comes solely from the model provider.
      Objects.requireNonNull(host);
      // A null sink makes this Kotlin intrinsic throw.
      Intrinsics.checkNotNullExpressionValue(sink, StringDecoder.decode(new byte[]{}, 115));
      StringDecoder.decode(new byte[]{}, 207);
      return sink;
   }
}
