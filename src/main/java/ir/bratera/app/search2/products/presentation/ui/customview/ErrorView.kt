/*
 * Custom view that shows one of four full-area messages for product search: empty results with
 * filters, empty results for a query, a server error and a network error. Each show call makes the
 * inflated layout visible, fills the shared title and description, picks which of the two retry
 * controls is visible, and wires that control to the caller's lambda.
 */
package ir.bratera.app.search2.products.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ErrorLayoutProductsBinding
import kotlin.jvm.JvmOverloads

class ErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view at
     * construction and the show methods only change its content and visibility.
     */
    private val binding = ErrorLayoutProductsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Uses the text-style retry control instead of the button; tapping it hides the layout before
     * invoking the callback, so the caller does not have to hide it.
     */
    fun showEmptyStateWithFilter(retryButtonClick: () -> Unit) {
        binding.root.visible()
        binding.titleTextView.text = context.getString(R.string.empty_state_filter_search)
        binding.DescriptionTextView.text =
            context.getString(R.string.empty_state_filter_search_description)
        binding.retryButton.gone()
        binding.retryTextView.visible()
        binding.retryTextView.text = context.getString(R.string.empty_state_filter_search_action_text)
        binding.retryTextView.setOnClickListener {
            binding.root.gone()
            retryButtonClick.invoke()
        }
    }

    fun showEmptyStateWithQuery(query: String, retryButtonClick: () -> Unit) {
        binding.root.visible()
        binding.titleTextView.text = context.getString(R.string.empty_state_query_search)
        // The query is substituted into the description resource as its format argument.
        binding.DescriptionTextView.text =
            context.getString(R.string.empty_state_search_query_description, query)
        binding.retryTextView.gone()
        binding.retryButton.visible()
        binding.retryButton.text = context.getString(R.string.empty_state_search_query_action_text)
        // Unlike the other three states, this tap leaves the layout visible while the callback
        // runs.
        binding.retryButton.setOnClickListener {
            retryButtonClick.invoke()
        }
    }

    fun showErrorState(retryButtonClick: () -> Unit) {
        binding.root.visible()
        binding.titleTextView.text = context.getString(R.string.empty_state_server_search)
        binding.DescriptionTextView.text =
            context.getString(R.string.empty_state_server_search_description)
        binding.retryTextView.gone()
        binding.retryButton.visible()
        binding.retryButton.text = context.getString(R.string.empty_state_server_search_action_button)
        // Each call replaces the click listener on the shared button, so only the callback from
        // the latest call that set it fires.
        binding.retryButton.setOnClickListener {
            binding.root.gone()
            retryButtonClick.invoke()
        }
    }

    fun showNetworkErrorState(retryButtonClick: () -> Unit) {
        binding.root.visible()
        binding.titleTextView.text = context.getString(R.string.empty_state_network_search)
        binding.DescriptionTextView.text =
            context.getString(R.string.empty_state_network_search_description)
        binding.retryTextView.gone()
        binding.retryButton.visible()
        binding.retryButton.text = context.getString(R.string.empty_state_network_search_action_button)
        binding.retryButton.setOnClickListener {
            binding.root.gone()
            retryButtonClick.invoke()
        }
    }

}
