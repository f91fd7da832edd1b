/*
 * Forwards decode to app.strings.StringDecoder. Codec holds that same object, so a call written as
 * ByteStringDecoder.Codec.decode reaches the same method.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class ByteStringDecoder {
    private ByteStringDecoder() {}

    public static final app.strings.StringDecoder Codec = app.strings.StringDecoder.INSTANCE;

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
