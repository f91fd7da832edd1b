package com.app.sceneslib.manager.scenes

/** The scene base under the name these scene files import. */
typealias BaseScenes = com.vellafen.sceneslib.manager.scenes.SceneBase
