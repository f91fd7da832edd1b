/*
 * Exposes two LiveData holders, the segmented image string and its LoadState. Both are empty until
 * a value is posted.
 */
package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.feature.data.state.LoadState

/** The editor's cloud step: the portrait cut out of the chosen photo (base64), or its failure. */
class ChangeBgEditViewModel : ViewModel() {
    val segmentedImage = MutableLiveData<String>()
    val state = MutableLiveData<LoadState>()
}
