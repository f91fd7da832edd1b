/*
 * Load settings whose reset restores limit to 50, leaving enabled untouched.
 */
package app.config

import app.settings.time.TimeStamp

data class LoadOptions(
    var limit: Int = 50,
    var enabled: Boolean = true
) : TimeStamp(){
    public override fun reset() {
        super.reset()
        this.limit = 50
    }
}
