/*
 * Writes every checked-state change of any button it is attached to into PreferenceStore under
 * ConsoleSettings.TOGGLE_KEY; as a single object, all attached buttons share that one key.
 */
package app.console.list

import android.widget.CompoundButton
import app.base.prefs.store.PreferenceStore
import app.console.settings.ConsoleSettings

object ToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        PreferenceStore.putBoolean(
            ConsoleSettings.TOGGLE_KEY,
            isChecked,
        )
    }
}
