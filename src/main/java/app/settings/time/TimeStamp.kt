/*
 * Holds a time in milliseconds, which starts at creation time and is moved to now by reset.
 */
package app.settings.time

open class TimeStamp(var timeMillis: Long = System.currentTimeMillis()) {

    /**
     * 重置时间为当前时间。
     */
    open fun reset() {
        this.timeMillis = System.currentTimeMillis()
    }
}
