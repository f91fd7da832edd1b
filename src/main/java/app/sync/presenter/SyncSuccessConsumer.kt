package app.sync.presenter

import app.core.lib.base.di.holder.AppComponentHolder
import app.lottery.goldfly.DateUtil
import app.sync.config.SyncConfig
import oO000o0o.o0O0O0O0.o0O0O0O0.oOooo0o.o0OOOooO

class SyncSuccessConsumer<T : Any>(val presenter: Collector) : o0OOOooO<T> {

    override fun accept(value: T) {
        val json = value as String

        // An empty or outdated stored config falls back to the defaults
        if (json.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val config = gson.fromJson(json, SyncConfig::class.java)

            if (DateUtil.isDifferentDay(config.timestampMs)) {
                presenter.config.oOoOO000(presenter.defaultConfig())
                presenter.count.oOoOO000(30)
            } else {
                presenter.config.oOoOO000(config)
                presenter.count.oOoOO000(config.delayMs)
            }
        } else {
            presenter.config.oOoOO000(presenter.defaultConfig())
            presenter.count.oOoOO000(30)
        }
    }
}
