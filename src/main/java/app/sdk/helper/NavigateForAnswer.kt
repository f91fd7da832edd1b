package app.sdk.helper

import android.content.Context

/**
 * Opens the page [name] with [key] (as navigateWithStringAndCallback does); [callback] is for the page's
 * answer (its button index and data). The network-check link's page is found by a hidden route, so none answers here.
 */
fun Context.navigateWithStringAndCallback(name: String, key: String, callback: (Int, Any?) -> Unit) =
    navigateWithStringAndCallback(this, name, key) {}
