package app.lottery.databinding

/** The red packet dialog's binding, under the name its amount observer imports. */
typealias ChangeBgPartBinding1 = app.common.library.module.databinding.LibcommonDialogRedPacketAwardBinding
