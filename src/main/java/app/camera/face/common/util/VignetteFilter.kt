package app.camera.face.common.util

import app.feature.common.base.util.Dimens

/** The carousel's picture corners: the corner radius in pixels for a radius given in dp. */
object VignetteFilter {
    fun roundedCorners(dp: Float): Int = Dimens.dp(dp.toInt())
}
