/*
 * Reacts to clicks on a list item's fix button by choosing an action from the item's type string.
 * One type starts FallbackDelegate with the fragment's context. Another asks for fine location
 * permission through RxPermissions and passes the result to PermissionResultHandler, which
 * refreshes the list. All other types and views do nothing.
 */
package app.cleanup.ui.point.viewmodel

import android.Manifest
import android.view.View
import app.main.cleanup.ui.R
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.download.model.ContentType
import app.module.api.FallbackDelegate
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.tbruyelle.rxpermissions3.RxPermissions

class PointItemClickListener(val owner: PointFragment) : BaseRecyclerAdapter.OnItemClickListener<ContentType> {
    override fun onItemClick(
        view: View,
        position: Int,
        data: ContentType
    ) {
        // Clicks on any view other than the fix button are ignored.
        when (view.id) {
            R.id.fixit_btn -> {
                val fragment = owner
                // Only two of the item types have an action behind the fix button.
                when (data.type) {
                    // The branches are tested from top to bottom, so if two of these strings are
                    // equal, only the first matching branch runs.
                    StringCipher.decode(byteArrayOf(), 129) -> {
                    }
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 218) -> {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        FallbackDelegate.init2(fragment.requireContext())
                    }
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 83) -> {
                    }
                    StringCipher.decode(byteArrayOf(), 82) -> {
                        val permissions = arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        val activity = fragment.activity
                        // A detached fragment has no activity, so the request is skipped with no
                        // feedback.
                        if (activity != null) {
                            RxPermissions(activity)
                                .request(*permissions)
                                .subscribeBy(onError = ThrowableLogger, onNext = PermissionResultHandler(fragment, permissions))
                        }
                    }
                    StringCipher.decode(byteArrayOf(), 84) -> {
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
