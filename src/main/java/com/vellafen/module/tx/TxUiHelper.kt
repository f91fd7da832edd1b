/*
 * Stateless helpers for the chat-app clean page. Size texts come from SizeFormatter, and after a
 * clean the bytes still remaining decide the finish state.
 */
package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.net.models.ClientProfile
import app.ui.highlight.SizeFormatter

/**
 * The WeChat (2) / QQ (4) clean page's texts and states, written from its callers (JunkHeaderItem,
 * ScanHeaderUpdateCoroutine, CleanListBinder, TxCleanFragment). The page's asset folder, animation
 * file and title per mode are not in the first commit, so the UI info holds empty strings.
 */
object TxUiHelper {
    enum class GRADE { Perfect, Health, Warn }

    enum class CleanState { FINISH_NORMAL, FINISH_LONG_TIME_NORMAL, FINISH_ALWAYS_SIZE_NOT_CHANGE }

    /** host: image assets folder, user: animation file, pass: title. */
    fun getUiInfo(mode: Int): ClientProfile = ClientProfile()

    /**
     * Appends value and unit as two pieces to the caller's builder and returns that same builder,
     * so calls can be chained.
     */
    fun appendCleanedSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(SizeFormatter.formatValue(size)).append(SizeFormatter.formatUnit(size))

    /** After a clean: nothing left of the cache group is a normal finish, a remainder means the size did not change. */
    fun getCleanState(remaining: Long): CleanState =
        if (remaining <= 0L) CleanState.FINISH_NORMAL else CleanState.FINISH_ALWAYS_SIZE_NOT_CHANGE

    /**
     * Both sizes go through SizeFormatter.format, cleaned first, then remaining, joined by a slash
     * with no spaces.
     */
    fun formatCleanResult(cleaned: Long, remaining: Long): CharSequence =
        SizeFormatter.format(cleaned) + "/" + SizeFormatter.format(remaining)
}
