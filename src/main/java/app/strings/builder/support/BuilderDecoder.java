/*
 * finish and close forward to StringDecoder.finish and StringDecoder.closeAndBuild. Both return
 * the builder's text unchanged, so callers get the same result from either.
 */
package app.strings.builder.support;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class BuilderDecoder {
    private BuilderDecoder() {}

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.finish(bytes, key, builder);
    }

    public static String close(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.closeAndBuild(bytes, key, builder);
    }
}
