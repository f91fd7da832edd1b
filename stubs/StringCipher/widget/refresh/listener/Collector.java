// Stand-in for the vendor refresh widget's load-more listener (its library is not published): called
// when the list under an XSwipeRefreshLayout reaches its end and the next page should load.
package StringCipher.widget.refresh.listener;

public interface Collector {
    void onComplete();
}
