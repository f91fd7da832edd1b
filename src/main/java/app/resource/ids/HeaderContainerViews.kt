/*
 * Extension properties that read the header binding's fields under other names. toolbarLayout
 * instead looks its view up by id on every access.
 */
package app.resource.ids

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resource.ids.databinding.CleanupFragmentHeaderContainerBinding

// The views of cleanup_fragment_header_container under the names ScenesListFragment reads
// (SettingsHeaderBinding keeps them under its own names and does not keep header_layout).
val CleanupFragmentHeaderContainerBinding.headerContainer: RelativeLayout get() = mScanActionLayout
val CleanupFragmentHeaderContainerBinding.actionIv: ImageView get() = mImageView
val CleanupFragmentHeaderContainerBinding.titleTv: TextView get() = mTitleText
val CleanupFragmentHeaderContainerBinding.statusBarView: View get() = mHeaderBg
/**
 * The !! turns a missing header_layout view into a NullPointerException on first access.
 */
val CleanupFragmentHeaderContainerBinding.toolbarLayout: View get() = root.findViewById<View>(ViewIds.header_layout)!!
