/*
 * Both methods forward to StringDecoder.buildWithSuffix, so buildWithSuffix and buildWithTail
 * return identical text: the builder's contents, with the builder itself left unchanged.
 */
package app.strings.built.codec;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class BuilderDecoder {
    private BuilderDecoder() {}

    public static String buildWithSuffix(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.buildWithSuffix(bytes, key, builder);
    }

    public static String buildWithTail(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.buildWithSuffix(bytes, key, builder);
    }
}
