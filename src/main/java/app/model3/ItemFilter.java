/*
 * A single-method generic mapping, so a lambda can stand in for it from Java or Kotlin.
 */
package app.model3;

/** Maps an item to an answer (for a predicate, whether the item passes). */
public interface ItemFilter<T, R> {
    R apply(T item);
}
