package com.mc.cpyr.lib_common.dialog.vest

import androidx.databinding.ViewDataBinding
import app.lottery.countdown.BaseBindingDialogFragment

/** The dialog's binding in the call form these dialogs use. */
fun <T : ViewDataBinding> BaseBindingDialogFragment<T>.getBinding(): T = binding
