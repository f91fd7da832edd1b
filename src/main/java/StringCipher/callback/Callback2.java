package StringCipher.callback;

import androidx.lifecycle.Observer;

/** The LiveData observer the news lists implement as onResult(value) and pass to observe(). */
public interface Callback2<T> extends Observer<T> {
    void onResult(T value);

    @Override
    default void onChanged(T value) {
        onResult(value);
    }
}
