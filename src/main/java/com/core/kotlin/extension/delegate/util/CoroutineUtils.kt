/*
 * Gives app.util.CoroutineUtils a second import path; both name one type.
 */
package com.core.kotlin.extension.delegate.util

typealias CoroutineUtils = app.util.CoroutineUtils
