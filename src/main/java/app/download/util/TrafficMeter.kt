/*
 * Formats byte counts for display and measures the receive rate between successive calls.
 * sizeLabel and formatBytes choose a bracket by comparing the size against fixed binary
 * thresholds, and formatBytes divides by 1024 for each step before formatting with the default
 * locale. sampleSpeed reads a received-byte counter, divides the change since the previous call by
 * the elapsed milliseconds, and stores the new reading and time. Both are kept in volatile fields
 * shared by all callers, so each result depends on when the previous call ran.
 */
package app.download.util

import android.net.TrafficStats
import app.context2.AppContext
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as TextDecoder
import java.util.Locale

/**
 * 流量统计和格式化工具
 *
 * 用于计算网络流量速度和字节大小格式化
 */
object TrafficMeter {

    /**
     * Both fields hold the previous sample and start at 0, so the first call measures against zero
     * bytes at time 0.
     */
    @Volatile
    private var lastRxBytes: Long = 0
    @Volatile
    private var lastSampleTime: Long = 0

    init {
        // 类加载时解码一次字符串，结果未使用
        TextDecoder.decode(byteArrayOf(), 212)
    }

    /**
     * 根据数值所在区间返回对应的标签
     * @param size 字节数
     * @return 对应区间的标签
     */
    fun sizeLabel(size: Long): String {
        // Thresholds are checked from largest to smallest and are strict; for example, exactly
        // 1048576 bytes is not above 1MB and gets the above-512KB label.
        return when {
            size > 10 * 1024 * 1024 -> TextDecoder.decode(byteArrayOf(), 44)  // > 10MB
            size > 1024 * 1024 -> TextDecoder.decode(byteArrayOf(), 80)       // > 1MB
            size > 512 * 1024 -> ByteStringDecoder.decode(byteArrayOf(), 221)  // > 512KB
            size > 100 * 1024 -> TextDecoder.decode(byteArrayOf(), 156)       // > 100KB
            size > 1024 -> TextDecoder.decode(byteArrayOf(), 130)             // > 1KB
            else -> TextDecoder.decode(byteArrayOf(), 83)                     // ≤ 1KB
        }
    }

    /**
     * 将字节大小格式化为可读字符串
     * @param size 字节大小
     * @return 格式化后的字符串
     */
    fun formatBytes(size: Long): String {
        return when {
            // For example, 3221225472 bytes is above 1 GiB and gives 3221225472/1024/1024/1024 =
            // 3.0 as the value passed to the pattern.
            size > 1024 * 1024 * 1024 -> {
                String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 118), size / 1024f / 1024f / 1024f)
            }
            size > 1024 * 1024 -> {
                String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 4), size / 1024f / 1024f)
            }
            size > 1024 -> {
                String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 148), size / 1024f)
            }
            else -> {
                // Sizes of 1024 or less, including zero and negative values, are passed unscaled
                // as a float.
                String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 143), 1f * size)
            }
        }
    }

    /**
     * 计算并返回当前网络下载速度
     * @return 下载速度（字节/秒）
     */
    fun sampleSpeed(): Long {
        // If the per-app counter reports UNSUPPORTED, the reading is 0; otherwise the device-wide
        // total of received bytes is used, not the per-app value.
        val currentBytes = if (TrafficStats.getUidRxBytes(AppContext.getAppContext().applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }

        val curTime = System.currentTimeMillis()
        // Bytes per second: the byte delta times 1000 over the millisecond delta, so 512000 bytes
        // in 2000 ms gives 256000. With zero elapsed time the float division gives infinity or
        // NaN, which toLong turns into Long.MAX_VALUE/MIN_VALUE or 0.
        val speed = (currentBytes - lastRxBytes) * 1000f / (curTime - lastSampleTime)

        // 输出日志
        LogUtil.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 239),
            TextDecoder.decode(byteArrayOf(), 111) + (currentBytes - lastRxBytes) +
                    ByteStringDecoder.decode(byteArrayOf(), 225) + (curTime - lastSampleTime) +
                    ByteStringDecoder.decode(byteArrayOf(), 228) + speed
        )

        // 更新记录
        lastSampleTime = curTime
        // Updated after logging, so the log shows the same deltas used for this rate.
        lastRxBytes = currentBytes

        // toLong truncates toward zero, so 999.9 becomes 999.
        return speed.toLong()
    }
}
