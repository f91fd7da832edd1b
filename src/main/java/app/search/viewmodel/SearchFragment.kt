/*
 * Drives a search screen with a text field, search, clear and back buttons, and a wrapping list of
 * keyword chips. Search-button clicks, keyboard actions, chip taps and the clear button each end
 * in SearchViewModel.startSearch with the host BaseActivity. The view model comes from the
 * activity's ViewModelProvider, so it outlives this fragment's view. initView wires the listeners
 * and the list; onActivityCreated binds the model, prefills the text, feeds hotwords into the
 * adapter and starts SearchLoader.
 */
package app.search.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import lib.recycler.adapter.base.binder.BinderAdapter
import app.base.android.core.kit.page.BaseBindingFragment
import app.feature.common.base.util.Dimens
import app.core.arch.base.common.state.Resource
import core.base.common.util.ui.shared.ParamStore
import app.base.android.core.kit.widget.drawable.SpaceDrawable
import app.feature.board.module.databinding.QuavilorLayoutSearchingBinding
import app.model3.ResultCallback
import app.strings.StringDecoder as StringCipher
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.core.ui.base.page.common.BaseActivity
import kotlinx.coroutines.launch

class SearchFragment : BaseBindingFragment() {

    companion object {}

    override fun onCancel() = Unit

    val keywordAdapter = BinderAdapter()
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private val searchBinding get() = binding<QuavilorLayoutSearchingBinding>()

    override fun initView() {
        // Returns true for every action, so the field consumes all of them, but only the null,
        // search and done actions run a search, by reusing the search button's click path.
        searchBinding.searchInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL
                || id == EditorInfo.IME_ACTION_SEARCH
                || id == EditorInfo.IME_ACTION_DONE) {
                searchBinding.searchButton.performClick()
            }
            true
        }
        searchBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        searchBinding.searchButton.setOnClickListener {
            // Trimming before the empty check means a query of only spaces, or unset text, does
            // nothing.
            val keyword = searchViewModel.searchText.get()?.trim()
            if (keyword.isNullOrEmpty()) {
                return@setOnClickListener
            }
            (activity as? BaseActivity)?.let { host ->
                searchViewModel.startSearch(keyword.toString(), host)
            }
        }
        // Sends an empty query through startSearch rather than editing the field here.
        searchBinding.clearButton.setOnClickListener {
            (activity as? BaseActivity)?.let { host ->
                searchViewModel.startSearch("", host)
            }
        }
        // Each SearchQuery item renders as a chip whose tap is forwarded to onClickEventItem.
        keywordAdapter.register(SearchQuery::class, SearchKeysItem(object : ResultCallback<SearchQuery> {
            override fun accept(item: SearchQuery) {
                onClickEventItem(item)
            }
        }))
        // Row-wrapping flexbox lets chips flow onto new lines, with a gap from Dimens.itemGap
        // drawn between items.
        searchBinding.keywordList.layoutManager =
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        searchBinding.keywordList.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply { setDrawable(SpaceDrawable(Dimens.itemGap())) }
        )
        // Lets items draw into the list's padding area.
        searchBinding.keywordList.clipToPadding = false
        searchBinding.keywordList.adapter = keywordAdapter
    }

    override fun onShow() {
        // Posting defers focus and the soft keyboard until the field is attached and laid out. For
        // the text "cat", the cursor goes to 3, after the last letter; empty text skips
        // setSelection.
        searchBinding.searchInput.post {
            searchBinding.searchInput.apply {
                searchBinding.searchInput.text?.length?.takeIf { it > 0 }?.let { setSelection(it) }
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, 0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned before the prefill so the layout shows the searchText set just below.
        searchBinding.vm = searchViewModel
        // Prefill the search box with a non-empty cached value
        ParamStore.obtain()
            .get(StringCipher.decode(byteArrayOf(), 54))
            .let { it as? CharSequence }
            ?.takeIf { it.isNotEmpty() }
            ?.let { searchViewModel.searchText.set(it) }
        // Tied to viewLifecycleOwner so updates stop with the view; only Success changes the list,
        // replacing all adapter items at once.
        searchViewModel.hotwords.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Resource.Success -> {
                    // success
                    keywordAdapter.items = result.value as List<Any>
                }
                is Resource.Pair -> {
                    // fail
                }
                is Resource.Progress -> {
                    // ignored
                }
            }
        })
        // Runs in the view model's scope, not the view's, and is started again each time this
        // callback runs.
        searchViewModel.viewModelScope.launch { SearchLoader(searchViewModel).load() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return QuavilorLayoutSearchingBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unlike the search button, the chip text is passed on without trimming or an empty check.
     */
    private fun onClickEventItem(item: SearchQuery) {
        (activity as? BaseActivity)?.let { host ->
            searchViewModel.startSearch(item.text, host)
        }
    }
}
