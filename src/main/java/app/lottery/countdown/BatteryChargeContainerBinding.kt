package app.lottery.countdown

/** The countdown ticks' name for the award dialog that hosts them. */
typealias BatteryChargeContainerBinding = BaseBindingDialogFragment<*>
