/*
 * Sets BASE_INDEX to zero in a static initializer that, when the class first loads, also makes
 * four decode calls with empty byte arrays.
 */
package app.ui.main;

public final class StaticInit {
    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
        app.common.util.text.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 201);
        app.common.util.text.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 211);
        support.cipher.StringDecoder.decode(new byte[]{}, 192);
        support.cipher.StringDecoder.decode(new byte[]{}, 115);
    }
}
