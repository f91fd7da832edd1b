/*
 * Static pass-through helpers. Each method gives its byte array and int key to StringDecoder or
 * MiscUtils and returns their result. The class holds no state and cannot be instantiated.
 */
package o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0;

/** Stand-in under one of the hidden-string decoders' names (the builder forms): it decodes nothing (see app.strings.StringDecoder). */
public final class o0O0O0O0 {
    /**
     * The private constructor leaves only the static methods usable.
     */
    private o0O0O0O0() {}

    /** The builder's content with the hidden part appended, which decodes to nothing. */
    public static String o0Oo0oo0(byte[] bytes, int key, StringBuilder builder) {
        // The decoded text is appended to the caller's builder. The builder is changed in place,
        // and its whole content is returned.
        return builder.append(app.strings.StringDecoder.decode(bytes, key)).toString();
    }

    /**
     * This method and the four after it do the same thing: appendDecoded gets the bytes, key,
     * builder and value unchanged.
     */
    public static String o0o0O0oo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String oOOOOo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String ooooOOO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String o00OoOOO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String oo00Oo0O(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    /**
     * Works the same as o0Oo0oo0: the decoded text is appended to the given builder.
     */
    public static String o00o0oo0(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(app.strings.StringDecoder.decode(bytes, key)).toString();
    }

    /** A new builder for the view's text; the hidden check decodes to nothing. */
    public static StringBuilder o0000OO0(byte[] bytes, int key, android.view.View view) {
        // The builder comes from MiscUtils, which also gets the view.
        return app.util.misc.MiscUtils.decodedStringBuilder(bytes, key, view);
    }

    public static StringBuilder o00OO0o0(byte[] bytes, int key, android.view.View view) {
        return app.util.misc.MiscUtils.decodedStringBuilder(bytes, key, view);
    }

    public static android.util.DisplayMetrics OO00(byte[] bytes, int key, android.content.res.Resources res) {
        // The DisplayMetrics come from MiscUtils for the given Resources.
        return app.util.misc.MiscUtils.getDisplayMetricsFor(bytes, key, res);
    }

    public static String o0OoO0oO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.strings.StringDecoder.appendDecoded(bytes, key, builder, value);
    }

    /** The list's adapter, read after a hidden log line that decodes to nothing. */
    public static androidx.recyclerview.widget.RecyclerView.Adapter<?> oO00OOOo(byte[] bytes, int key, androidx.recyclerview.widget.RecyclerView view) {
        // Returns the adapter set on the list, or null when none has been set.
        return view.getAdapter();
    }
}
