package app.main.feature.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.news.databinding.HotInputBinding;
import app.main.feature.news.databinding.HotListBinding;
import app.main.ui.news.binding.HotWidgetBinding;

/** Maps the news pages' layouts to their bindings, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String HOT_INPUT = "layout/news_activity_hot_input_0";
  private static final String WEB = "layout/news_activity_nd_0";
  private static final String HOT_LIST = "layout/news_fragment_hot_news_0";
  private static final String SINGLE = "layout/news_fragment_news_single_0";
  private static final String MULTI = "layout/news_fragment_news_multi_0";
  private static final String HOST = "layout/news_fragment_container_0";
  private static final String TT = "layout/news_fragment_tt_0";
  private static final String EMPTY_SCREEN = "layout/ec__layout_empty_screen_0";
  private static final String ROW_TEXT = "layout/news_item_news_0";
  private static final String ROW_IMAGE = "layout/news_item_news_image_0";
  private static final String ROW_IMAGE3 = "layout/news_item_news_image3_0";
  private static final String ROW_VIDEO = "layout/news_item_news_video_0";
  private static final String ROW_AD = "layout/news_item_news_ad_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = layoutId == R.layout.news_activity_hot_input ? HOT_INPUT
        : layoutId == R.layout.news_activity_nd ? WEB
        : layoutId == R.layout.news_fragment_hot_news ? HOT_LIST
        : layoutId == R.layout.news_fragment_news_single ? SINGLE
        : layoutId == R.layout.news_fragment_news_multi ? MULTI
        : layoutId == R.layout.news_fragment_container ? HOST
        : layoutId == R.layout.news_fragment_tt ? TT
        : layoutId == R.layout.ec__layout_empty_screen ? EMPTY_SCREEN
        : layoutId == R.layout.news_item_news ? ROW_TEXT
        : layoutId == R.layout.news_item_news_image ? ROW_IMAGE
        : layoutId == R.layout.news_item_news_image3 ? ROW_IMAGE3
        : layoutId == R.layout.news_item_news_video ? ROW_VIDEO
        : layoutId == R.layout.news_item_news_ad ? ROW_AD : null;
    if (tag == null) return null;
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    if (tag == HOT_LIST) return new HotListBinding(component, view);
    if (tag == SINGLE) return new app.widget.hot.news.databinding.NewsFragmentNewsSingleBinding(component, view);
    if (tag == MULTI) return new app.news.databinding.NewsFragmentNewsMultiBinding(component, view);
    if (tag == HOST) return new com.newsapp.apiimpl.news.databinding.HotNewsBinding(component, view);
    if (tag == TT) return new app.widget.hot.databinding.NewsTTBinding(component, view);
    if (tag == ROW_TEXT) return new app.news.ui.views.NewsItemViews(component, view);
    if (tag == ROW_IMAGE) return new app.news.ui.views.NewsImageItemViews(component, view);
    if (tag == ROW_IMAGE3) return new app.ui.widget.hot.binding.NewsImageBinding(component, view);
    if (tag == ROW_VIDEO) return new app.ui.widget.hot.binding.NewsVideoBinding(component, view);
    if (tag == ROW_AD) return new app.widget.hot.binding.NewsItemBinding(component, view);
    if (tag == EMPTY_SCREEN) return new app.news.ui.screens.resources.databinding.EmptyScreenBinding(component, view);
    return tag == HOT_INPUT ? new HotInputBinding(component, view) : new HotWidgetBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return HOT_INPUT.equals(tag) ? R.layout.news_activity_hot_input
        : WEB.equals(tag) ? R.layout.news_activity_nd
        : HOT_LIST.equals(tag) ? R.layout.news_fragment_hot_news
        : SINGLE.equals(tag) ? R.layout.news_fragment_news_single
        : MULTI.equals(tag) ? R.layout.news_fragment_news_multi
        : HOST.equals(tag) ? R.layout.news_fragment_container
        : TT.equals(tag) ? R.layout.news_fragment_tt
        : EMPTY_SCREEN.equals(tag) ? R.layout.ec__layout_empty_screen
        : ROW_TEXT.equals(tag) ? R.layout.news_item_news
        : ROW_IMAGE.equals(tag) ? R.layout.news_item_news_image
        : ROW_IMAGE3.equals(tag) ? R.layout.news_item_news_image3
        : ROW_VIDEO.equals(tag) ? R.layout.news_item_news_video
        : ROW_AD.equals(tag) ? R.layout.news_item_news_ad : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
