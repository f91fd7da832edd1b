/*
 * Function object that returns a new, empty, insertion-ordered mutable map on each call.
 */
package com.vellafen.sceneslib.manager.scenes

/**
 *
 * @description:每次创建新的空LinkedHashMap
 **/
object EmptyMapProvider : () -> MutableMap<String, Any> {
    override fun invoke(): MutableMap<String, Any> = LinkedHashMap()
}
