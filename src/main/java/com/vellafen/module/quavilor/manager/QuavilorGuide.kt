/*
 * A mutable holder: code stays 0 until a caller sets it.
 */
package com.vellafen.module.quavilor.manager

/** The search guide's state: [code] is the guide's code, sent with the tap event of its second step. */
class QuavilorGuide {
    var code: Int = 0
}
