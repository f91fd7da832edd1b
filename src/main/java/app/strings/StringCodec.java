/*
 * Three static forwards to app.strings.StringDecoder: decode, plus two forms that append value to
 * the caller's builder and return the builder's whole text.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringCodec {
    private StringCodec() {}

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }

    /**
     * The builder changes in place: a builder holding "x" with value "y" returns "xy" and keeps
     * "xy" afterwards.
     */
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.decodeAppend(bytes, key, builder, value);
    }

    public static String decodeConcat(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.decodeConcat(bytes, key, builder, value);
    }
}
