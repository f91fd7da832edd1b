package app.feature.scenes.manager.scene

/** The scene base under the name these callers import. */
typealias SceneBase = com.vellafen.sceneslib.manager.scenes.SceneBase
