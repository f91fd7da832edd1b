/*
 * Passes decode calls, bytes and key unchanged, to app.strings.StringDecoder, so this name and
 * that one always agree.
 */
package strings.codec;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringStringDecoder {
    private StringStringDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
