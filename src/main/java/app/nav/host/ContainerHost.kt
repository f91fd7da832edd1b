package app.nav.host

import android.app.Activity
import android.view.ViewGroup

interface ContainerHost {
    fun getActivity(): Activity
    fun getParent(): ViewGroup
    fun close()

    fun canHandle(target: Any): Boolean
    fun dispatch(target: Any)
}
