/*
 * Exposes news_color_tab from app.news.R.color as a static constant; the private constructor
 * blocks instances.
 */
package app.widget.hot.news;

/** Colours of the news pages under the name their code reads them by (an R.color holder). */
public final class ColorResources {
    public static final int news_color_tab = app.news.R.color.news_color_tab;

    private ColorResources() {
    }
}
