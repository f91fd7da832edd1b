package app.toolkit.core.extensions.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils

/** The activity behind this context. */
fun Context.findActivity(): FragmentActivity? = CoroutineUtils.findActivity(this)
