package app.clock.widget

import androidx.lifecycle.ViewModel

/** The lock-screen pages' clock model (written from EmptyScreenFragment, which binds it to its layout). */
class TimeWidget : ViewModel()
