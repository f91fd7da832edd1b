/*
 * Provides two static names, decode and decodeText, that both forward the bytes and key to
 * app.strings.StringDecoder.decode, so they always return the same result.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class TextDecoder {
    private TextDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }

    public static String decodeText(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
