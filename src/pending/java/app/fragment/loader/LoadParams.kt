/*
 * Pairs the host CameraBaseActivity with an optional tab item for loading.
 */
package app.fragment.loader

import ad.config.TabConfig
import com.base.lib.common.app.holder.CameraBaseActivity

class LoadParams(
    @JvmField val source: CameraBaseActivity,
    @JvmField val options: TabConfig.TabItem?
)
