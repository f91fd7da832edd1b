/*
 * Builds a FilterPair from a shader pair read as text from two app assets, so both inner filters
 * share that program source.
 */
package app.filters.chain;

import android.content.Context;

import app.gl.util.GlUtils;
import app.strings.StringCipher;

public class DefaultFilterPair extends FilterPair {
    public DefaultFilterPair(Context context) {
        super(context, GlUtils.readAssetText(context, StringCipher.decrypt3(new byte[]{}, 162)), GlUtils.readAssetText(context, StringCipher.decrypt3(new byte[]{}, 107)));
    }
}
