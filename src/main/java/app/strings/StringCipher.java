package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringCipher {
    private StringCipher() {}

    public static final app.strings.StringDecoder StringDecoder = app.strings.StringDecoder.INSTANCE;

    public static String decode(byte[] bytes, int key) {
        return app.strings.StringDecoder.decode(bytes, key);
    }

    public static String decrypt(byte[] bytes, int key) {
        return app.strings.StringDecoder.decrypt(bytes, key);
    }

    public static String decrypt3(byte[] bytes, int key) {
        return app.strings.StringDecoder.decrypt3(bytes, key);
    }
}
