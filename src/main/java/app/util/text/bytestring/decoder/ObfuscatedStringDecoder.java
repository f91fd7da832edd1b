/*
 * Forwards decodeString calls, passing the bytes and key unchanged, to
 * app.strings.StringDecoder.decodeString. The private constructor blocks instances.
 */
package app.util.text.bytestring.decoder;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class ObfuscatedStringDecoder {
    private ObfuscatedStringDecoder() {}

    public static String decodeString(byte[] bytes, int key) {
        return app.strings.StringDecoder.decodeString(bytes, key);
    }
}
