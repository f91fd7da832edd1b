package app.scenes.lib.model

/** The scene card under the name the envelope scene builds it by. */
typealias LandingInfo = app.download.model.SceneItem
