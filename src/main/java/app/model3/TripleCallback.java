/*
 * An untyped three-value callback; implementers must cast each argument to what the caller
 * actually passes.
 */
package app.model3;

/** Receives three values at once: a task list's size, the task reached and whether the list is done. */
public interface TripleCallback {
    void onResult(Object first, Object second, Object third);
}
