package rx.core.base.stream;

/** Stand-in for RxJava's ObservableTransformer under the renamed name SqlBrite's defaults use. */
public interface StreamTransformer<A, B> extends io.reactivex.rxjava3.core.ObservableTransformer<A, B> {}
