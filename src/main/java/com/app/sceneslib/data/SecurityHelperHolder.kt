/*
 * Holds one ToolImpl, built lazily on first read of checker and reused afterwards.
 */
package com.app.sceneslib.data

import app.data.model.impl.ToolImpl

class SecurityHelperHolder {
    val checker by lazy { ToolImpl() }
}
