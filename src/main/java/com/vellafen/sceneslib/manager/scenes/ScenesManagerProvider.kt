/*
 * Function object that builds a new ScenesManager each time it is invoked.
 */
package com.vellafen.sceneslib.manager.scenes

/**
 *
 * @description:ScenesManager对象创建者
 **/
object ScenesManagerProvider : () -> ScenesManager {
    override fun invoke(): ScenesManager = ScenesManager()
}
