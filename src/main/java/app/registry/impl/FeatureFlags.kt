/*
 * Answers all four switch queries with false for every id and keeps no state.
 */
package app.registry.impl

import app.api.FeatureSwitch

class FeatureFlags : FeatureSwitch {
    override fun isSwitchOn(id: Int): Boolean = false
    override fun isSwitchOff(id: Int): Boolean = false
    override fun isSwitchForced(id: Int): Boolean = false
    override fun isSwitchLocked(id: Int): Boolean = false
}
