/*
 * Hosts the idiom question page. Once the view exists, it lays out two four-column grids, one for
 * the question cells and one for the answer choices, and hooks page data and result data to
 * observers that receive the fragment itself. An answer tap first checks that the current page
 * still has an enabled blank cell, then starts the award step in the fragment's lifecycle scope.
 * refresh() drops the finger guide before each new question, so only one guide view is ever
 * attached.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.lottery.goldfly.LottieOverlay
import app.phrase.binding.BackClickListener
import app.phrase.binding.PhraseAwardLambda
import app.phrase.binding.PhraseCountBinder
import app.phrase.binding.PhraseListObserver
import app.phrase.binding.PhraseViewModel
import app.phrase.binding.ViewModelFactory
import app.phrase.databinding.PhraseBinding
import app.phrase.state.Tag
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import phrase.list.PhraseAdapter
import phrase.list.PhraseAnswerAdapter

/**
 * The idiom game's page (PhraseMainActivity finds it by a hidden route), written from its observers and listeners
 * in app.phrase.binding: the question's 4x4 cells and the answer choices (PhraseListObserver), the counts
 * (PhraseCountBinder) and the back button (BackClickListener). A tapped answer fills the blank cell
 * (PhraseAwardLambda); five seconds after a question shows, the finger guide points at its answer (PhraseFragmentRefresher).
 */
class PhraseFragment : Fragment() {
    lateinit var binding: PhraseBinding
    /**
     * Scoped to this fragment and created through ViewModelFactory on first read.
     */
    val viewModel: PhraseViewModel by lazy { ViewModelProvider(this, ViewModelFactory()).get(PhraseViewModel::class.java) }
    var phraseAdapter: PhraseAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null
    /**
     * Read-only view of answerAdapter; both stay null until something assigns the answer adapter.
     */
    val adapter: PhraseAnswerAdapter? get() = answerAdapter
    var job: Job? = null
    var leftCount = 0
    /**
     * A Lazy object rather than a delegate, so it can be checked with isInitialized() without
     * building the overlay.
     */
    val guideHelper = lazy { LottieOverlay() }
    /**
     * The guide view currently on screen, or null; dismissGuide() detaches it and clears this.
     */
    var guidePopup: View? = null

    /**
     * Throws, as any lateinit read does, if called before onCreateView has set binding.
     */
    fun requireBinding(): PhraseBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both grids have four columns, so the question's sixteen cells fill four rows.
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.answerRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.backView.setOnClickListener(BackClickListener(this))
        // Both observers use the view's lifecycle, so they stop with the view and are attached
        // again if the view is recreated.
        viewModel.pageData.observe(viewLifecycleOwner, PhraseListObserver<Any>(this))
        viewModel.resultData.observe(viewLifecycleOwner, PhraseCountBinder<Any>(this))
    }

    /** A new question is shown: the last one's guide goes. */
    fun refresh() = dismissGuide()

    fun dismissGuide() {
        // Only a guide whose parent is a ViewGroup is removed. Clearing the field afterwards makes
        // a second call do nothing.
        guidePopup?.let { (it.parent as? ViewGroup)?.removeView(it) }
        guidePopup = null
    }

    /** The answer choice the guide points at: the current question's answer. */
    fun findAnchorView(): View? =
        viewModel.findCurrentItem()?.let { binding.answerRecycler.findViewHolderForAdapterPosition(it.level)?.itemView }

    /** A tapped answer goes into the question's blank cell. */
    inner class AnswerClickListener : PhraseAnswerAdapter.ItemClickListener {
        override fun onItemClick(view: View, position: Int, item: Tag?) {
            // The blank is the first enabled cell of the current page. With no page data or no
            // enabled cell, the tap is ignored.
            val blank = viewModel.pageData.value?.items?.firstOrNull { it.enabled } ?: return
            if (item == null) return
            // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch { PhraseAwardLambda(viewModel, blank, item, requireActivity()) }
        }
    }
}
