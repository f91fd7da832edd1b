/*
 * The library base's setupActivity hook is routed to a no-argument onCreate, which does nothing
 * unless a subclass overrides it.
 */
package app.feature.camera.ui.base.activity

/** The camera screens' base activity, whose subclasses set themselves up in a no-argument onCreate. */
abstract class CameraBaseActivity : com.studio.camera.lib.common.base.CameraBaseActivity() {
    open fun onCreate() {}

    override fun setupActivity() = onCreate()
}
