/*
 * Copies each observed string, null included, into the cleanupTitle view of the activity's
 * binding.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.background.activity.ChangeBgActivity

class TitleTextConsumer<T>(
    val holder: ChangeBgActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val str = t as String?
        holder.binding.cleanupTitle.text = str
    }
}
