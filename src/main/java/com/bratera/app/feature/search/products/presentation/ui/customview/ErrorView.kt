/*
 * Inflates one error layout into itself and reuses it for four states: empty results after
 * filtering, empty results for a query, server error and network error. Each show method makes the
 * root visible and sets the title and description from string resources. It then shows either the
 * text link or the button, hides the other, and wires a click to the caller's retry callback. Each
 * call replaces the click listener, so the visible control always runs the most recent callback.
 */
package com.bratera.app.feature.search.products.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.ErrorLayoutProductBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because the layout is attached to this view, root is the inflated child, not this view.
     * Calling gone() on root hides the content while this ConstraintLayout itself stays visible.
     */
    private val binding = ErrorLayoutProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The filter case alone uses the text link instead of the button. Clicking it hides the layout
     * before calling retryButtonClick.
     */
    fun showEmptyStateWithFilter(retryButtonClick: () -> Unit) {
        with(binding) {
            root.visible()
            titleTextView.text = context.getString(R.string.empty_state_filter_search)
            DescriptionTextView.text = context.getString(R.string.empty_state_filter_search_description)
            retryButton.gone()
            retryTextView.visible()
            retryTextView.text = retryTextView.context.getString(R.string.empty_state_filter_search_action_text)
            retryTextView.setOnClickListener {
                root.gone()
                retryButtonClick.invoke()
            }
        }
    }

    /**
     * The query is formatted into the description string. Unlike the other states, a click here
     * does not hide the layout, so it stays shown until the caller changes it.
     */
    fun showEmptyStateWithQuery(query: String, retryButtonClick: () -> Unit) {
        with(binding) {
            root.visible()
            titleTextView.text = context.getString(R.string.empty_state_query_search)
            DescriptionTextView.text =
                context.getString(R.string.empty_state_search_query_description, query)
            retryTextView.gone()
            retryButton.visible()
            retryButton.text = retryButton.context.getString(R.string.empty_state_search_query_action_text)
            retryButton.setOnClickListener {
                retryButtonClick.invoke()
            }
        }
    }

    /**
     * Button shown, link hidden, and the layout is hidden on click before the retry runs;
     * showNetworkErrorState follows the same steps.
     */
    fun showErrorState(retryButtonClick: () -> Unit) {
        with(binding) {
            root.visible()
            titleTextView.text = context.getString(R.string.empty_state_server_search)
            DescriptionTextView.text =
                context.getString(R.string.empty_state_server_search_description)
            retryTextView.gone()
            retryButton.visible()
            retryButton.text = retryButton.context.getString(R.string.empty_state_server_search_action_button)
            retryButton.setOnClickListener {
                root.gone()
                retryButtonClick.invoke()
            }
        }
    }

    /**
     * Differs from showErrorState only in the network-specific title, description and button
     * strings.
     */
    fun showNetworkErrorState(retryButtonClick: () -> Unit) {
        with(binding) {
            root.visible()
            titleTextView.text = context.getString(R.string.empty_state_network_search)
            DescriptionTextView.text =
                context.getString(R.string.empty_state_network_search_description)
            retryTextView.gone()
            retryButton.visible()
            retryButton.text = retryButton.context.getString(R.string.empty_state_network_search_action_button)
            retryButton.setOnClickListener {
                root.gone()
                retryButtonClick.invoke()
            }
        }
    }
}
