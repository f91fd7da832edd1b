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
import app.base.android.core.kit.adapter.BindingListAdapter
import app.base.android.core.kit.page.BaseBindingActivity
import app.base.android.core.kit.page.BaseBindingFragment
import app.base.android.core.kit.page.Dimens
import app.base.android.core.kit.result.LoadResult
import app.base.android.core.kit.store.SharedCache
import app.base.android.core.kit.widget.drawable.SpaceDrawable
import app.feature.board.module.databinding.QuavilorLayoutSearchingBinding
import app.feature.common.listener.ItemClickListener
import app.strings.StringDecoder as StringCipher
import app.ui.recycler.decoration.FlexSpaceDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import host.sdk.ui.HostActivity

class SearchFragment : BaseBindingFragment() {

    companion object

    override fun onCancel() = Unit

    val keywordAdapter = BindingListAdapter()
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private val searchBinding get() = obtainBinding() as QuavilorLayoutSearchingBinding

    override fun initView() {
        searchBinding.searchInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL
                || id == EditorInfo.IME_ACTION_SEARCH
                || id == EditorInfo.IME_ACTION_DONE) {
                searchBinding.searchButton.performClick()
            }
            true
        }
        searchBinding.backButton.setOnClickListener {
            (activity as? BaseBindingActivity)?.goBack()
        }
        searchBinding.searchButton.setOnClickListener {
            val keyword = searchViewModel.searchText.get()?.trim()
            if (keyword.isNullOrEmpty()) {
                return@setOnClickListener
            }
            (activity as? HostActivity)?.let { host ->
                searchViewModel.search(keyword.toString(), host)
            }
        }
        searchBinding.clearButton.setOnClickListener {
            (activity as? HostActivity)?.let { host ->
                searchViewModel.search("", host)
            }
        }
        keywordAdapter.register(SearchKeyword::class, SearchKeywordBinder(object : ItemClickListener<SearchKeyword> {
            override fun accept(item: SearchKeyword) {
                onClickEventItem(item)
            }
        }))
        searchBinding.keywordList.layoutManager =
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        searchBinding.keywordList.addItemDecoration(
            FlexSpaceDecoration(requireContext()).apply { drawable = SpaceDrawable(Dimens.itemGap()) }
        )
        searchBinding.keywordList.clipToPadding = false
        searchBinding.keywordList.adapter = keywordAdapter
    }

    override fun onShow() {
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
        searchBinding.vm = searchViewModel
        // Prefill the search box with a non-empty cached value
        SharedCache.instance
            .get(StringCipher.decode(byteArrayOf(), 54))
            .let { it as? CharSequence }
            ?.takeIf { it.isNotEmpty() }
            ?.let { searchViewModel.searchText.set(it) }
        searchViewModel.suggestions.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is LoadResult.Success -> {
                    // success
                    keywordAdapter.submitItems(result.data as List<Any>)
                }
                is LoadResult.Failure -> {
                    // fail
                }
                is LoadResult.Loading -> {
                    // ignored
                }
            }
        })
        searchViewModel.loadHotKeywords()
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

    private fun onClickEventItem(item: SearchKeyword) {
        (activity as? HostActivity)?.let { host ->
            searchViewModel.search(item.keyword, host)
        }
    }
}
