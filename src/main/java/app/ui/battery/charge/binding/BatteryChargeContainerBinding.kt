package app.ui.battery.charge.binding

/** The key-value store (MMKV) under the name the ad config helper reads it by. */
typealias BatteryChargeContainerBinding = com.tencent.mmkv.MMKV
