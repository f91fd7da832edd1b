/*
 * Copies seven view ids of the news module into static constants so that code can read them
 * through ResourceIds.
 */
package app.widget.hot;

/**
 * View ids of the news module under the name its code reads them by (an R.id holder).
 */
public final class ResourceIds {
    public static final int container_layout = R.id.container_layout;
    public static final int hot_list = R.id.hot_list;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    public static final int news_container_layout = R.id.news_container_layout;

    /**
     * The private constructor means only the static ids are used, and no instance exists.
     */
    private ResourceIds() {
    }
}
