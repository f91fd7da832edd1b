/*
 * Declares GuideViewModel, which adds nothing to BaseViewModel.
 */
package app.guide.viewmodel

import app.ui.binding.BaseViewModel

class GuideViewModel : BaseViewModel()
