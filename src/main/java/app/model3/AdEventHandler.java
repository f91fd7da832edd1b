package app.model3;

/**
 * Two-argument callback (a status and its message, a fragment and a flag, a container and its
 * clickable views). Implementations write reportStatus; the callers' other names reach it.
 */
public interface AdEventHandler<A, B> {
    void reportStatus(A first, B second);

    default void onEvent(A first, B second) { reportStatus(first, second); }

    default void handle(A first, B second) { reportStatus(first, second); }

    default void onResult(A first, B second) { reportStatus(first, second); }

    default void bind(A first, B second) { reportStatus(first, second); }
}
