/*
 * Logs RxJava errors as a Consumer<Throwable>. Each accept call takes two secondary loggers from
 * LogChannels. It writes an info line from one byte array, then logs the throwable at error level
 * with a message built from a second byte array. The object holds no state, so calls from
 * different streams do not affect each other.
 */
package app.cache.store

import app.keepalive.core.LogChannels
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误日志记录器
 *
 * 负责捕获并记录RxJava异常
 */
object ErrorLogger : Consumer<Throwable> {
    /**
     * 接收错误并记录
     *
     * @param t 捕获到的错误
     */
    override fun accept(t: Throwable) {
        // A separate logger instance is taken for each message instead of one being shared across
        // the method.
        val logger = LogChannels.newSecondaryLogger()
        val messageBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (139.toByte().toInt() xor messageBytes[0].toInt()).toByte()
        logger.i(String(messageBytes, Charsets.UTF_8))

        // 使用二级日志记录器记录错误
        val errorLogger = LogChannels.newSecondaryLogger()
        val errorBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
        }
        errorBytes[0] = (78.toByte().toInt() xor errorBytes[0].toInt()).toByte()
        // The throwable goes to the logger's error call itself, not just into the text.
        errorLogger.error(t, String(errorBytes, Charsets.UTF_8))
    }
}
