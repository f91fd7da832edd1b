/*
 * Provides two helpers: one wraps a string in a SpannableStringBuilder colored over its full
 * length, and the other reads block counts from StatFs on external storage and formats the used
 * share as a percentage string.
 */
package app.util2

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

public fun String.makeColoredText(color: Int): SpannableStringBuilder {
    val coloredText = SpannableStringBuilder()
    coloredText.append(this)
    val start = 0
    val end = coloredText.length
    // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take the color, while text inserted
    // before index 0 does not.
    coloredText.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return coloredText
}
public fun getStorageUsagePercent():String{
    val path = Environment.getExternalStorageDirectory().getPath()
    val statFs = StatFs(path)
//（1）首先获取总块数
     val totalCount = statFs.getBlockCount();
    //(2)再获取可用块数
    val availableCount = statFs.getAvailableBlocks();
    //(3)获取每块大小
    val blockSize = statFs.getBlockSize();
    //(4)最后计算 已使用磁盘百分比
    val percent = (1 - blockSize.toDouble() * availableCount / (totalCount * blockSize.toDouble())) * 100;

    //(5)保留两位小数（向下取整）
    return BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"

}
