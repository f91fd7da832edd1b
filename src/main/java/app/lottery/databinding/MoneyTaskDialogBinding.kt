package app.lottery.databinding

/** The money task dialog's binding, under the name its open button imports. */
typealias MoneyTaskDialogBinding = com.mc.cpyr.lib_common.databinding.MoneyTaskBinding
