/*
 * View model that holds size thresholds, a history LiveData and a duration formatter.
 * formatDuration divides a time by unitMillis to get seconds. It then moves up to minutes and
 * hours and returns text for the first unit whose count is below the next threshold. Counts of one
 * day or more come back as the bare day number. The text for the other units is built by helper
 * calls with fixed arguments.
 */
package app.scenes.landing.header

import androidx.lifecycle.MutableLiveData
import app.ui.binding.BaseViewModel

class TimeSpanFormatter : BaseViewModel() {
    var unitMillis: Long = 0
    /**
     * 1024 * 1024 * 2 = 2,097,152 bytes, which is 2 MiB.
     */
    val blockSize = 1024L * 1024 * 2
    /**
     * 150 blocks, which is 300 MiB.
     */
    val warnSize = blockSize * 150
    /**
     * 400 blocks, which is 800 MiB.
     */
    val maxSize = blockSize * 400
    val history: MutableLiveData<Long> = MutableLiveData()

    /** Formats [time], counted in [unitMillis] steps, in the largest unit below a day step. */
    fun formatDuration(time: Long): String {
        // A step of zero would divide by zero and a negative one gives meaningless counts, so the
        // method returns fixed text before dividing.
        if (unitMillis <= 0L) {
            return o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 231)
        }
        // Example with unitMillis 1000 and time 7,500,000: 7500 seconds, 125 minutes and 2 hours.
        // Days come out as 0, so the hours branch is returned.
        val seconds = time / unitMillis
        if (seconds < 1L) {
            return oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 147)
        }
        val minutes = seconds / 60
        if (minutes < 1L) {
            return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0Oo0oo0(byteArrayOf(), 132, StringBuilder().append(seconds))
        }
        val hours = minutes / 60
        if (hours < 1L) {
            return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0Oo0oo0(byteArrayOf(), 2, StringBuilder().append(minutes))
        }
        val days = hours / 24
        if (days < 1L) {
            return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0Oo0oo0(byteArrayOf(), 69, StringBuilder().append(hours))
        }
        // Unlike the other branches, no unit text is added here.
        return "$days"
    }

    companion object {
        private val TAG = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 232)
    }
}
