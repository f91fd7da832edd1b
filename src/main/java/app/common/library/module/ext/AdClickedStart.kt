package app.common.library.module.ext

import android.view.View
import androidx.fragment.app.Fragment
import com.mc.cpyr.lib_common.anim.AdScaleAnimUtil

/** Starts the ad button's breathing scale for as long as [fragment]'s view lives. */
fun View.adClickedStart(fragment: Fragment) = AdScaleAnimUtil.startAnimation(this, fragment.viewLifecycleOwner)
