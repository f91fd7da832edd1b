/*
 * Holds one static method that forwards its bytes and key to StringDecoder.decode and returns the
 * result.
 */
package o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class o0O0O0O0 {
    private o0O0O0O0() {}

    public static String o0O0O0O0(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }
}
