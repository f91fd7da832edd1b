/*
 * Keeps scene objects and opens them by id. register and addScene fill an id-keyed map that
 * GetAvailableScenes and getUnLockedScenes read in insertion order. Opening looks up through
 * getScene instead, so a registered scene opens under an id only when its config type equals that
 * id. The mode flags are plain fields with is-getters, and every static accessor hands out the one
 * instance that Holder builds lazily.
 */
package com.vellafen.sceneslib.manager.scenes

import android.content.Context

/**
 * Registry of the scene cards: each registered scene answers for its own card type; a scene is opened by id.
 * The callers reach it as getInstance(), getInstances(), instance(), instance and INSTANCE.peek().
 */
class ScenesManager {
    /**
     * A later register or addScene under an existing id replaces its scene but keeps the id's
     * first position: A with ids [1,2], then B with [2,3], gives 1 to A, 2 to B and 3 to B.
     */
    private val scenes = LinkedHashMap<Int, SceneBase>()
    private val registered = ArrayList<SceneBase>()
    /**
     * getScene checks this first, so a scene added under an id wins over a registered scene of
     * that type.
     */
    private val added = HashMap<Int, SceneBase>()

    /** The scene opened last; the scene pages (NewsViewModel) show it. */
    var currentScene: SceneBase? = null

    /** Mode flags set from the app's config; all off by default. */
    var enabled = false
    var universalMode = false
    var speedEnabled = false
    var cleanEnabled = false
    var fixedResultMode = false
    var oneKeyMode = false
    var commonSceneUi = false
    var qgMode = false
    var auditMode = false
    var alternateMode = false

    /** Registers the scene; its id list (the scenes it offers next) files it for the refresher and the task pool. */
    fun register(scene: SceneBase) {
        registered.add(scene)
        for (id in scene.getSceneIds()) {
            scenes[id] = scene
        }
    }

    fun addScene(id: Int, scene: SceneBase) {
        added[id] = scene
        scenes[id] = scene
    }

    /** The scene added under [id], else the registered scene whose card type is [id]. */
    fun getScene(id: Int): SceneBase? =
        added[id] ?: registered.firstOrNull { it.getSceneConfig().type == id }

    /**
     * A copy, so callers can't change the registry through it.
     */
    fun GetAvailableScenes(): Map<Int, SceneBase> = LinkedHashMap(scenes)

    /** The ids of the registered scenes; nothing in the program locks a scene. */
    fun getUnLockedScenes(): List<Int> = scenes.keys.toList()

    fun getSceneName(id: Int): String = getScene(id)?.getSceneConfig()?.title ?: ""

    /** Opens the scene registered under [id]; false when none is, or it could not run. */
    fun open(context: Context, id: Int): Boolean {
        val scene = getScene(id) ?: return false
        // Set before the scene runs, so it changes even when the scene's open then returns false.
        currentScene = scene
        return scene.open(context)
    }

    fun showScene(context: Context, id: Int) = open(context, id)
    fun openScene(context: Context, id: Int) = open(context, id)
    fun dispatchScene(context: Context, id: Int) = open(context, id)
    fun launchScene(context: Context, id: Int) = open(context, id)
    fun jumpScene(context: Context, id: Int) = open(context, id)
    fun startScene(context: Context, id: Int) = open(context, id)

    fun isEnabled() = enabled
    fun isUniversalMode() = universalMode
    fun isSpeedEnabled() = speedEnabled
    fun isCleanEnabled() = cleanEnabled
    fun isFixedResultMode() = fixedResultMode
    fun isOneKeyMode() = oneKeyMode
    fun isCommonSceneUi() = commonSceneUi
    fun isQGMode() = qgMode
    fun isAuditMode() = auditMode
    fun isAlternateMode() = alternateMode

    companion object {
        @JvmField
        val INSTANCE: Holder = Holder()

        @JvmStatic
        fun getInstance(): ScenesManager = INSTANCE.peek()

        @JvmStatic
        fun getInstances(): ScenesManager = INSTANCE.peek()

        @JvmStatic
        fun instance(): ScenesManager = INSTANCE.peek()

        @get:JvmName("instanceValue")
        val instance: ScenesManager
            get() = INSTANCE.peek()
    }

    /** Creates the one ScenesManager on first use. */
    class Holder {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        private val value by lazy(ScenesManagerProvider)
        fun peek(): ScenesManager = value
    }
}
