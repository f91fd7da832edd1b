/*
 * decodeBytes first hands bytes and key to app.strings.StringDecoder.decodeInPlace, then builds
 * the returned string from out with the given charset.
 */
package core.text.codec.impl;

import java.nio.charset.Charset;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class CodecHelper {
    private CodecHelper() {}

    /** Decodes [bytes] in place into [out] and answers them as text: the arrays are empty here. */
    public static String decodeBytes(byte[] bytes, int key, byte[] out, Charset charset) {
        app.strings.StringDecoder.decodeInPlace(bytes, key);
        return new String(out, charset);
    }
}
