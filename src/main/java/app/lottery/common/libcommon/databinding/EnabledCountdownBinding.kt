package app.lottery.common.libcommon.databinding

/** The award dialog's binding as its countdown tick reads it (countdownText, countdownLayout). */
typealias EnabledCountdownBinding = app.module.lib.common.databinding.LibcommonFragmentDialSucDialogBinding
