// Stand-in for the vendor refresh widget's other load-more listener form (its library is not published):
// told when the next page should load.
package StringCipher.widget.view.refresh;

public interface OnLoadMoreListener {
    void onLoadMore();
}
