/*
 * Aliases only; at runtime each name is the same class.
 */
package ad.config

// The settings' fixed defaults under the names RemoteSettings2 gives them.
typealias FixedValue = ConstantCallable
typealias FixedLongValue = ConstantLongCallable
