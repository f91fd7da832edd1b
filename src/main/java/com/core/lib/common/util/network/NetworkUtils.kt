/*
 * Tells whether the device has a connected network at this moment.
 */
package com.core.lib.common.util.network

import android.content.Context
import android.net.ConnectivityManager

/** Network checks of the common library: whether a network is connected now. */
object NetworkUtils {
    /**
     * A missing service or no active network gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
