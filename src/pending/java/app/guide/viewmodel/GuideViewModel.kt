package app.guide.viewmodel

import app.core.ui.binding.viewmodel.BaseViewModel

class GuideViewModel : BaseViewModel()
