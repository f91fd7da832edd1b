package app.lottery.databinding

/** The red packet dialog's binding, under the name its amount observer imports. */
typealias LibcommonDialogRedPacketAwardBinding = app.common.library.module.databinding.LibcommonDialogRedPacketAwardBinding
