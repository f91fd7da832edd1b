/*
 * DialogHost is a view model that adds nothing to BaseViewModel.
 */
package dialog.host

import app.ui.binding.BaseViewModel

class DialogHost :  BaseViewModel()
