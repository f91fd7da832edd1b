/*
 * Static finishers that forward to StringDecoder.finish and StringDecoder.complete. Both return
 * the caller's builder text without changing the builder, whatever the bytes and key hold.
 */
package app.strings.builder;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class BuilderFinisher {
    private BuilderFinisher() {}

    public static String finishString(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.finish(bytes, key, builder);
    }

    public static String completeString(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.complete(bytes, key, builder);
    }
}
