/*
 * Shows a fragment in a single transaction. A fragment that is already attached is only made
 * visible; otherwise it is added to the given container, with a tag only when one is supplied. Two
 * log lines with the fragment and container id are written first, and the init block runs once,
 * when the object is first used.
 */
package app.crash.handler

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object FragmentNavigator {
    init {
        StringDecoder.decode(byteArrayOf(), 129)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 171), ObfuscatedStringDecoder.decode(byteArrayOf(), 140) + fragment + StringDecoder.decode(byteArrayOf(), 215) + containerId)
        Log.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 43), ObfuscatedStringDecoder.decode(byteArrayOf(), 161) + fragment + StringDecoder.decode(byteArrayOf(), 15) + containerId)
        
        val transaction = fragmentManager.beginTransaction()
        
        // Adding a fragment that is already added makes FragmentManager throw, so show is used for
        // that case.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is stored as no tag at all.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        
        // commit schedules the transaction instead of running it at once.
        transaction.commit()
    }
}
