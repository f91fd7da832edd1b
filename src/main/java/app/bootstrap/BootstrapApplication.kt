/*
 * Subclass of DialogHostActivity with an empty body, so it inherits all of its parent's behavior
 * unchanged.
 */
package app.bootstrap

import app.overlay.DialogHostActivity

internal class BootstrapApplication : DialogHostActivity() {

}
