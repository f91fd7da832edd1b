/*
 * @Volatile lets a close made on one thread be seen by loads on other threads.
 */
package app.feature.tab.config.switches

/** The switch of the video tab: once closed, the tab loads no video page. */
object TabSwitch {
    @Volatile
    var closed: Boolean = false

    fun isClosed(): Boolean = closed
}
