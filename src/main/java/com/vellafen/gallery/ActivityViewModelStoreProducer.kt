package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the view model store of the activity that hosts [fragment]. */
class ActivityViewModelStoreProducer(val fragment: Fragment) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
