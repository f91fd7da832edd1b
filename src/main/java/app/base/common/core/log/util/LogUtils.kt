package app.base.common.core.log.util

/** The log facade under the name MediaRemover imports; writes through app.util.LogUtils' logger. */
object LogUtils {
    @JvmStatic fun log(message: String) = app.util.LogUtils.logger.log(message)
}
