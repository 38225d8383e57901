/*
 * Watches the search field and stores each new query in the fragment. It swaps the logo and cancel
 * icons and switches between suggestions and history sections. After input settles it runs a query
 * action. With autocomplete off in the app config, those sections are hidden and nothing is
 * scheduled.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.bratera.app.App
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSearchBinding

internal class SearchTextWatcher(
    val fragment: SearchSuggestionFragment,
    val binding: FragmentSearchBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.query = s.toString()
        binding.logoImageView.visibility = if (fragment.query!!.isEmpty()) View.VISIBLE else View.GONE
        binding.searchCancelImageView.visibility =
            if (fragment.query!!.isEmpty()) View.GONE else View.VISIBLE
        if (!App.searchConfig.autoComplete) {
            binding.searchHistoryConstrainLayout.gone()
            binding.searchSuggestionRecyclerView.gone()
            binding.hotSearchHistoryConstrainLayout.gone()
            return
        }
        // Two or more characters, such as "ab", show suggestions. Zero or one, such as "a",
        // restore the history sections and hide the suggestion progress and error text.
        if (s.length > 1) {
            binding.searchSuggestionRecyclerView.visible()
            binding.searchHistoryConstrainLayout.gone()
            binding.hotSearchHistoryConstrainLayout.gone()
        } else {
            binding.searchSuggestionProgressBar.gone()
            binding.errorSearchTextView.gone()
            binding.searchSuggestionRecyclerView.gone()
            binding.searchHistoryConstrainLayout.visible()
            binding.hotSearchHistoryConstrainLayout.visible()
        }
        // This is reached only when autocomplete is on, so every keystroke's query is logged.
        fragment.autoCompleteLog.addLogAction(fragment.query!!, null)
    }

    override fun afterTextChanged(s: Editable) {
        //work runnable handle 500 millisecond delay for enter query
        if (!App.searchConfig.autoComplete)
            return
        // Cancelling the pending runnable debounces input. Typing "a", "b", "c" within 500 ms runs
        // only the last runnable, 500 ms after the final change.
        fragment.workRunnable?.let { fragment.handler.removeCallbacks(it) }
        fragment.workRunnable = Runnable {
            // Detaching the watcher keeps text changes made by the action from re-triggering it.
            // It is reattached afterwards.
            binding.searchEditText.removeTextChangedListener(this)
            tryCatch(
                SearchQueryLogAction(
                    this,
                    binding,
                    fragment
                )
            )
            binding.searchEditText.addTextChangedListener(this)
        }
        fragment.workRunnable?.let { fragment.handler.postDelayed(it, 500) }
    }
}
