/*
 * A stateless singleton function taking no arguments that does nothing.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object EmptyLambda : Function0<Unit> {
    override fun invoke() {
    }
}
