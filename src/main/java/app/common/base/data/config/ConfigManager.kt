/*
 * Answers each scene setting by key straight from ApiSession, with no caching here.
 */
package app.common.base.data.config

import app.api.signed.ApiSession

/** The scenes' settings in the online app config (written from GetTaskDataLambda). */
object ConfigManager {
    @JvmStatic
    fun getSceneConfig(key: String): String = ApiSession.getConfigValue(key)
}
