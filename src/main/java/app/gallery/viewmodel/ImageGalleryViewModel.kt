/*
 * Declares a view model with no members beyond those of its base class.
 */
package app.gallery.viewmodel

import app.base.ui.BaseViewModel

class ImageGalleryViewModel : BaseViewModel() {



}
