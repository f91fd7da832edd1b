package app.resource.scene.manager.base.cards

/** The signal-optimisation scene card under the name the home screen imports. */
typealias ScenesBatteryPreBinding = com.core.sceneslib.manager.scenes.model.ScenesBatteryPreBinding
