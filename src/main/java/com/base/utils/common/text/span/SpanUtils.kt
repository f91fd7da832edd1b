package com.base.utils.common.text.span

/** The keyword highlighter under the name the envelope test page imports. */
typealias SpanUtils = app.ui.highlight.SpanHighlighter
