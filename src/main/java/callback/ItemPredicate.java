/*
 * Test applied to one item together with its list position.
 */
package callback;

public interface ItemPredicate<T> {
	boolean matches(T item, int position);
}
