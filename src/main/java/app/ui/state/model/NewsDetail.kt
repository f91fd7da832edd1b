/*
 * Groups a name, one View and two View lists as an immutable data class; equals, hashCode and copy
 * use all four properties, while toString joins decoded labels to each one.
 */
package app.ui.state.model

import android.view.View
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

data class NewsDetail(val name: String, val view: View, val views: List<View>, val otherViews: List<View>) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 57) + name +
            StringDecoder.decode(byteArrayOf(), 34) + view +
            TextDecoder.decode(byteArrayOf(), 159) + views +
            TextDecoder.decode(byteArrayOf(), 37) + otherViews + ")"
    }
}
