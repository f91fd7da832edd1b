package com.vellafen.module.quavilor.ui.search

import androidx.fragment.app.Fragment

/** The result page of a search (its content is not in the first commit). */
class SearchResultFragment : Fragment()
