package app.model3;

/** A two-argument callback (the scanners' per-file results, a scene's dismiss, an ad's bind and status). */
public interface AdEventHandler<T, O> {
    void accept(T t, O o);
}
