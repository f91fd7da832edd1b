/*
 * Static builder helpers that all forward to app.strings.StringDecoder. The four-argument forms
 * append value to the caller's builder and return its whole text, so they change the builder as a
 * side effect. The three-argument forms return the builder's text and leave the builder as it was.
 * A caller that reuses a builder after a four-argument call sees the appended value in it.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringAppender {
    private StringAppender() {}

    /**
     * For example, a builder holding "id=" with value 7 returns "id=7", and the builder now holds
     * "id=7" too.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    /**
     * Returns the builder's current text; the result does not depend on the bytes or the key.
     */
    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.appendDecodedToString(bytes, key, builder);
    }

    public static String appendDecodedReturn(byte[] bytes, int key, StringBuilder builder) {
        return app.strings.StringDecoder.appendDecodedReturn(bytes, key, builder);
    }

    /**
     * Value is typed Object, so an int arrives boxed and is appended in decimal; -5 becomes "-5".
     */
    public static String appendDecodedAndInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecodedAndInt(bytes, key, builder, value);
    }

    public static String appendDecodedAndString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecodedAndString(bytes, key, builder, value);
    }

    public static String appendLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendLabeledValue(bytes, key, builder, value);
    }

    public static String appendNextLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendNextLabeledValue(bytes, key, builder, value);
    }
}
