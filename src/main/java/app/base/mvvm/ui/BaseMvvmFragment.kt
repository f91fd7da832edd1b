package app.base.mvvm.ui

/** The binding page, with its view model named first (the one-key landing's form). */
typealias BaseMvvmFragment<VM, B> = app.ui.binding.BindingFragment<B, VM>
