package app.lottery.databinding

/** The red-packet success dialog's binding under the name its countdown tick casts to. */
typealias CountdownBinding = app.feature.common.lib.databinding.RedPacketSuccessBinding
