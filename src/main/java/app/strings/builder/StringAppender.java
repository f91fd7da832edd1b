/*
 * Has one static forward to StringDecoder.appendDecoded, which appends value to the caller's
 * builder and returns the builder's full text.
 */
package app.strings.builder;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringAppender {
    private StringAppender() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }
}
