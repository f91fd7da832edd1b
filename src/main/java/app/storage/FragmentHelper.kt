/*
 * Shows a fragment in a container through a single FragmentTransaction: a fragment that is already
 * added is just shown, otherwise it is added to container id with an optional tag. Two log lines
 * through LogChannel.DEFAULT come before the transaction starts.
 */
package app.storage

import androidx.fragment.app.Fragment
import app.strings.StringDecoder
import app.log2.info
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.strings.StringDecoder as TextDecoder

object FragmentHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 0)
    }

    /***
     * 显示fragment
     * @param fm
     * @param show
     * @param id
     * @param tag
     */
    fun showFragment(fm: FragmentManager, show: Fragment, id: Int, tag: String) {
        val logChannel = LogChannel.DEFAULT
        logChannel.info(
            TextDecoder.decode(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 71) + show + StringDecoder.decode(byteArrayOf(), 216) + id
        )
        logChannel.info(
            StringDecoder.decode(byteArrayOf(), 116),
            TextDecoder.decode(byteArrayOf(), 151) + show + StringDecoder.decode(byteArrayOf(), 243) + id
        )

        val ft: FragmentTransaction = fm.beginTransaction()
        // An already added fragment is only shown; id and tag are ignored and other fragments are
        // not hidden.
        if (show.isAdded) {
            ft.show(show)
        } else {
            // An empty tag adds the fragment without a tag, so findFragmentByTag cannot find it
            // later.
            if (tag.isEmpty()) {
                ft.add(id, show, null)
            } else {
                ft.add(id, show, tag)
            }
        }
        // commit() runs the transaction asynchronously and throws IllegalStateException if called
        // after the host's state was saved.
        ft.commit()
    }
}
