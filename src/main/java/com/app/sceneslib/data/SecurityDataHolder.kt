/*
 * Holds a NetworkCheckImpl that is created on first access of lazyHolder and then reused.
 */
package com.app.sceneslib.data

import app.data.model.impl.NetworkCheckImpl

class SecurityDataHolder {
    companion object {
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 205)
        }
    }

    val lazyHolder by lazy { NetworkCheckImpl() }
}
