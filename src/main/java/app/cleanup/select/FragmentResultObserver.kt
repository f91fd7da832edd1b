package app.cleanup.select

import android.app.Activity
import androidx.lifecycle.Observer
import app.net.models.Result2
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.util.Objects

internal class FragmentResultObserver<T>(private val fragment: VideoCleanFragment): Observer<Result2> {
    override fun onChanged(t: Result2) {
        Objects.requireNonNull(t)
        if (ChildFragment.VIDEO == null) {
            // The pending clean action only runs when the request succeeded; it is cleared either way.
            if (t.result == Activity.RESULT_OK) {
                fragment.cleanAction?.invoke()
            }
            fragment.cleanAction = null
        }
    }


}
