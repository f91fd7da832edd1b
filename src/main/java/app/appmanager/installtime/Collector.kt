/*
 * Shows the current search keyword in the view returned by getUninstallSizeText when the keyword
 * is non-empty and starts with neither of two decoded prefixes, and hides that view otherwise.
 */
package app.appmanager.installtime

import android.view.View
import app.manager.AppManagerActivity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.lifecycle.Observer

internal class Collector<T>(private val host: app.manager.AppManagerActivity) : Observer<String?> {
    /**
     * The delivered value is ignored and the keyword is re-read from the view model. Because `and`
     * evaluates all three tests, a null keyword still reaches the `!!` calls.
     */
    override fun onChanged(value: String?) {
        // Shown only when the keyword is not empty and starts with neither of the two excluded prefixes
        val shouldShow = !AppManagerActivity.getViewModel(host).searchKeyword.value.equals("", false) and
            !AppManagerActivity.getViewModel(host).searchKeyword.value?.startsWith(ObfuscatedStringDecoder.decode(byteArrayOf(), 206))!! and
            !AppManagerActivity.getViewModel(host).searchKeyword.value?.startsWith(ObfuscatedStringDecoder.decode(byteArrayOf(), 85))!!
        if (shouldShow) {
            AppManagerActivity.getUninstallSizeText(host).visibility = View.VISIBLE
            AppManagerActivity.getUninstallSizeText(host).text = AppManagerActivity.getViewModel(host).searchKeyword.value
        } else {
            AppManagerActivity.getUninstallSizeText(host).visibility = View.GONE
        }
    }
}
