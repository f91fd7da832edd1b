/*
 * Turns a stored JSON string into Collector state. A parsed config from today is posted with its
 * delayMs as count. An empty string or a config from another day yields the default config and a
 * count of 30.
 */
package app.sync.presenter

import app.core.lib.base.di.holder.AppComponentHolder
import app.lottery.goldfly.DateUtil
import app.sync.config.SyncConfig
import io.reactivex.rxjava3.functions.Consumer

class SyncSuccessConsumer<T : Any>(val presenter: Collector) : Consumer<T> {

    override fun accept(value: T) {
        // The value must be a String, since any other type throws ClassCastException.
        val json = value as String

        // An empty or outdated stored config falls back to the defaults
        if (json.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val config = gson.fromJson(json, SyncConfig::class.java)

            if (DateUtil.isDifferentDay(config.timestampMs)) {
                presenter.config.postValue(presenter.defaultConfig())
                presenter.count.postValue(30)
            } else {
                presenter.config.postValue(config)
                presenter.count.postValue(config.delayMs)
            }
        } else {
            presenter.config.postValue(presenter.defaultConfig())
            presenter.count.postValue(30)
        }
    }
}
