/*
 * Abstract base type that declares no members of its own.
 */
package award

abstract class Award {
}
