/*
 * Forwards decodeBytes to the app.strings.StringDecoder method of the same name, which ignores
 * both its bytes and its key.
 */
package app.strings.plain.codec.decoder;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class ObfuscatedStringDecoder {
    private ObfuscatedStringDecoder() {}

    public static String decodeBytes(byte[] bytes, int key) {
        return app.strings.StringDecoder.decodeBytes(bytes, key);
    }
}
