/*
 * Static forwards to app.strings.StringDecoder, for decoding and for starting builders. The
 * StringDecoder field hands Java that object itself, so a nested call such as
 * StringCipher.StringDecoder.decode resolves to it.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringCipher {
    private StringCipher() {}

    public static final app.strings.StringDecoder StringDecoder = app.strings.StringDecoder.INSTANCE;

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }

    public static String decrypt(byte[] bytes, int key) {
        return app.strings.StringDecoder.decrypt(bytes, key);
    }

    public static String decrypt3(byte[] bytes, int key) {
        return app.strings.StringDecoder.decrypt3(bytes, key);
    }

    public static String appendDecodedReturn(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.appendDecodedReturn(bytes, key, builder);
    }

    /**
     * Starts a new builder holding text. A null text is appended as the four letters "null", not
     * as nothing.
     */
    public static StringBuilder newBuilderFromString(String text) {
        return app.strings.StringDecoder.newBuilderFromString(text);
    }

    /**
     * For example, ("ab", ':') gives a builder holding "ab:".
     */
    public static StringBuilder newBuilderChar(String text, char ch) {
        return app.strings.StringDecoder.newBuilderChar(text, ch);
    }
}
