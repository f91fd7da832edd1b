/*
 * Has one static decode that passes its bytes and key unchanged to
 * app.strings.StringDecoder.decode.
 */
package app.strings.decoder;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
