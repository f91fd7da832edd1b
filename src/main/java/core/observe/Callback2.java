package core.observe;

import androidx.lifecycle.Observer;

/** The LiveData observer these callers implement as accept(value) and pass to observe(). */
public interface Callback2 extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
