/*
 * Holds one static method that forwards its bytes and key to StringDecoder.decode and returns the
 * result.
 */
package oOo00O00.oOOOo0O;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class o0O0O0O0 {
    private o0O0O0O0() {}

    public static String oOOoOOOO(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
