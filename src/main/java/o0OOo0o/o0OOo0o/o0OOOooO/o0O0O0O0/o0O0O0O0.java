package o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0;

/** Stand-in under one of the hidden-string decoders' names (the builder-append form): it decodes nothing (see app.strings.StringDecoder). */
public final class o0O0O0O0 {
    private o0O0O0O0() {}

    public static String o0o0O0oo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String ooooOOO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }
}
