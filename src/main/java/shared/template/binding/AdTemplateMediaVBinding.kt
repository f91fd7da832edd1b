package shared.template.binding

import java.util.concurrent.atomic.AtomicInteger

/** The counter that ViewFactoryBase reads each time a layout template binds an ad. */
object AdTemplateMediaVBinding {
    @JvmField
    val counter = AtomicInteger()
}
