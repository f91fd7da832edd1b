/*
 * An empty ViewModel subclass, the common type subclasses' createViewModel returns.
 */
package app.resource.base.ui.fragment

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
