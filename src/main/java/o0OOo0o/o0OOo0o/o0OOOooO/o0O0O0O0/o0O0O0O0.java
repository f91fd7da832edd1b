package o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class o0O0O0O0 {
    private o0O0O0O0() {}

    /** The builder's content with the hidden part appended, which decodes to nothing. */
    public static String o0Oo0oo0(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(app.strings.StringDecoder.decode(bytes, key)).toString();
    }
}
