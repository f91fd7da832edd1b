/*
 * The six default methods form a ring, each passing both arguments unchanged to the next:
 * reportStatus, onEvent, handle, onResult, bind, accept, then back to reportStatus. A call on any
 * name travels forward until it meets the overridden one.
 */
package app.model3;

/**
 * Two-argument callback (a status and its message, a fragment and a flag, a container and its
 * clickable views, a scanner's file and its result). Its implementations and callers use six
 * names for the one method: each implementation overrides one of them, and each name hands on
 * to the next until it reaches the overridden one.
 */
public interface AdEventHandler<A, B> {
    default void reportStatus(A first, B second) { onEvent(first, second); }

    default void onEvent(A first, B second) { handle(first, second); }

    default void handle(A first, B second) { onResult(first, second); }

    default void onResult(A first, B second) { bind(first, second); }

    default void bind(A first, B second) { accept(first, second); }

    /**
     * Closes the ring: if bind is the override, a call to accept passes through reportStatus,
     * onEvent, handle and onResult before reaching it.
     */
    default void accept(A first, B second) { reportStatus(first, second); }
}
