/*
 * Rewrites the fragment's title when the view model's title flag carries true; a false or null
 * payload leaves the title unchanged.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer
import app.model3.TaggedValue
import app.feature.scenes.ui.core.databinding.FragmentScenesTaskBinding
import app.util.misc.MiscUtils
import app.strings.StringDecoder

internal class SceneTitleObserver<T>(private val fragment: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a TaggedValue, and its payload is compared to true, so a null payload
        // counts as false.
        if ((value as TaggedValue<*>).payload as Boolean? == true) {
            val title = (fragment.getBinding() as FragmentScenesTaskBinding).title
            // The builder is created around the current title view and gets three decoded pieces
            // appended in order before the result replaces the title text.
            val builder = MiscUtils.builderFor(byteArrayOf(), 61, title)
            val first = byteArrayOf()
            for (i in 23 downTo 1) {
                first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
            }
            first[0] = (first[0].toInt() xor 154).toByte()
            builder.append(String(first, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 80))
            val second = byteArrayOf()
            for (i in 29 downTo 1) {
                second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
            }
            second[0] = (second[0].toInt() xor 35).toByte()
            // Only this final assignment changes the visible title.
            title.text = builder.append(String(second, Charsets.UTF_8)).toString()
        }
    }
}
