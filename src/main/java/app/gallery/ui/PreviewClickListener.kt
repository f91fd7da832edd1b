/*
 * Handles a click on an Item in a recycler list by putting the item and the source fragment's
 * category into a Bundle and routing to an ARouter destination. The bundle keys and the route path
 * come from StringDecoder calls, so they are not written out here.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ByteStringDecoder
import app.ui.base.BaseRecyclerAdapter
import app.gallery.data.model.Item

class PreviewClickListener(private val source: CleanupRecycledFragment) : BaseRecyclerAdapter.OnItemClickListener<Item> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: Item
    ) {
        // putParcelable compiles only if Item implements Parcelable.
        val bundle = Bundle().apply {
            putParcelable(ByteStringDecoder.decode(byteArrayOf(), 110), item)
            putString(ByteStringDecoder.decode(byteArrayOf(), 144), source.category)
        }

        // The finished bundle is attached under one more key, and navigation() then starts the
        // route.
        ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 24))
                .withBundle(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 94), bundle)
                .navigation()
    }

}
