/*
 * Forwards appendDecodedReturn to app.strings.StringDecoder with the same bytes, key and builder,
 * and returns its result as is.
 */
package app.core.query.codec;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class DecodedAppender {
    private DecodedAppender() {}

    public static String appendDecodedReturn(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.appendDecodedReturn(bytes, key, builder);
    }
}
