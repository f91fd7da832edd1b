/*
 * Callers get this service from the router as an IProvider and call play with a Context, which
 * returns a Boolean.
 */
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that opens the H5 play page. */
interface H5Play : IProvider {
    fun play(context: Context): Boolean
}
