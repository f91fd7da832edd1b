/*
 * Searches the apps ApkScanner lists for one whose title equals packageName; on a match, it
 * selects that app on the binding and posts a status message starting with the app's id.
 */
package app.cache.clean

import app.scan.ApkScanner
import app.strings.StringDecoder as StringCipher

class FindItemByPackage(private val viewModel: CameraAdStyleBinding, val packageName: String) {
        /**
         * Looks up the device app with the given package name and shows it
         */
        fun find(): Boolean {
            val allItems = ApkScanner.listApps()
            // When several titles match, the first one wins.
            val filteredItem = allItems.find { it.title == packageName }
            if (filteredItem != null) {
                viewModel.selectedApp.set(filteredItem)
                viewModel.status().setMessage(filteredItem.id + StringCipher.decrypt(byteArrayOf(), 206))
                return true
            }
            // With no match, the binding is left untouched.
            return false
        }

    }
