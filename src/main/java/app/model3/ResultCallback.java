/*
 * A single-method sink for one value, usable as a lambda target.
 */
package app.model3;

/** Receives the result of a job (a load, a check, an ad's status). */
public interface ResultCallback<T> {
    void accept(T result);
}
