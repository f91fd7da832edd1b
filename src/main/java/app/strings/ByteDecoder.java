/*
 * Gives Java callers static forms of three decoder calls. Each method passes its arguments
 * straight to app.strings.StringDecoder and returns what that call returns, so any change in
 * behaviour belongs there.
 */
package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class ByteDecoder {
    private ByteDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }

    public static void decodeInPlace(byte[] bytes, int key) {
        app.strings.StringDecoder.decodeInPlace(bytes, key);
    }

    public static String defaultString() {
        return app.strings.StringDecoder.defaultString();
    }
}
