/*
 * Inflates the idiom game's page and looks up its back view, its two lists and its three counters
 * once. Construction fails if any id is absent. The binding is built with a null component and
 * declares no variables.
 */
package app.phrase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.phrase.R

/** Binding of phrase_fragment_phrase, the idiom game's page (PhraseFragment): the views its observers set. */
class PhraseBinding(root: View) : ViewDataBinding(null, root, 0) {
    val container: ViewGroup = root.requireViewById(R.id.phrase_container)
    val backView: View = root.requireViewById(R.id.phrase_back)
    val phraseRecycler: RecyclerView = root.requireViewById(R.id.phrase_recycler)
    val answerRecycler: RecyclerView = root.requireViewById(R.id.phrase_answer_recycler)
    val questionCountView: TextView = root.requireViewById(R.id.phrase_question_count)
    val usageCountView: TextView = root.requireViewById(R.id.phrase_usage_count)
    val remainingView: TextView = root.requireViewById(R.id.phrase_remaining)

    /**
     * There are no binding expressions, so nothing runs here; the page's views are filled by code
     * that holds this binding.
     */
    override fun executeBindings() {}

    /**
     * Always false: no observable field is ever registered, so no change can need a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * Passes parent and attach straight to the inflater; with attach true the inflated page is
         * also added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhraseBinding =
            PhraseBinding(inflater.inflate(R.layout.phrase_fragment_phrase, parent, attach))
    }
}
