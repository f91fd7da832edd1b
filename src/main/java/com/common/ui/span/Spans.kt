/*
 * Forward each call with the same arguments and flags, so both import paths behave alike.
 */
package com.common.ui.span

import android.text.SpannableString

/** The span helpers under the names these callers import (see app.util.misc). */
fun setSpanForeground(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
    app.util.misc.setSpanForeground(color, text, start, end, flags)

/**
 * style is passed on unchanged to the same helper's style span.
 */
fun setSpanStyle(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
    app.util.misc.setSpanStyle(style, text, start, end, flags)
