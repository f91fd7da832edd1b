package app.scenes.lib.scene.landing

/** The scene base under the name the envelope scene extends. */
typealias WarningManager = com.vellafen.sceneslib.manager.scenes.SceneBase
