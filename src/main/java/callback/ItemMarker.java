/*
 * Empty generic marker interface that declares no methods for implementers.
 */
package callback;

public interface ItemMarker<T> {
	
}
