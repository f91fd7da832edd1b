/*
 * Holds a single flag. The shared DEFAULT has async set to true.
 */
package options.call

/** How API calls are adapted: [async] calls run on RxJava's I/O scheduler. */
class CallAdapterOptions(val async: Boolean) {
    companion object {
        @JvmField val DEFAULT = CallAdapterOptions(true)
    }
}
