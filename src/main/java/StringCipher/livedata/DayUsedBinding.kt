package StringCipher.livedata

/** The animation driver's event value (ObservableValue of AnimatorEvent) under the name the coin-fly observer takes. */
typealias DayUsedBinding = common.lifecycle.ObservableValue<animation.transition.AnimatorEvent>
