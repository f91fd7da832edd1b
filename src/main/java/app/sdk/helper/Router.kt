/*
 * Builds an ARouter postcard for a route name, adds the given key as a string extra under a
 * decoded extra name, then navigates; navigate and navigateWithCallback supply a decoded route
 * name and delegate.
 */
package app.sdk.helper

import android.content.Context
import StringCipher.codec.decode
import app.core.util.text.cipher.decrypt
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard

fun navigateWithCallback(context: Context, key: String, fill: (Postcard) -> Unit) {
    navigateWithStringAndCallback(context, decode(byteArrayOf(), 112), key, fill)
}

fun navigateWithString(context: Context, name: String, key: String) {
    val card = ARouter.getInstance().build(name)
    card.withString(decode(byteArrayOf(), 64), key).navigation(context)
}

fun navigate(context: Context, key: String) {
    navigateWithString(context, decrypt(byteArrayOf(), 167), key)
}

// Lets the caller add further extras to the postcard before navigating.
fun navigateWithStringAndCallback(context: Context, name: String, route: String, fill: (Postcard) -> Unit) {
    val card = ARouter.getInstance().build(name)
    card.withString(decode(byteArrayOf(), 127), route)
    // fill runs after the route extra is set and before navigation, so any extras it adds are sent
    // with the postcard.
    fill(card)
    card.navigation(context)
}
