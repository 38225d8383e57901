/*
 * Shows one tab's explore list: a ViewModel built from the "user_id" and "tab_name" arguments
 * supplies a live list, which an ExploreAdapter renders in a RecyclerView under a
 * SwipeRefreshLayout. onCreateView inflates the layout, and onActivityCreated then registers the
 * pull listener and calls setupList. The spinner is turned on when loading or refreshing starts
 * and turned off when the observer receives a list or when refresh throws.
 */
package ir.bratera.app.explore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.crashlytics.android.Crashlytics
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import shared.app.main.explore.list.ExploreAdapter
import shared.app.main.explore.list.ExploreViewModel
import shared.app.main.explore.list.ExploreViewModelFactory

class ExploreFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {


    companion object {
        fun newInstance(userId: String?, tabName: String): ExploreFragment {
            val exploreFragment = ExploreFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            args.putString("tab_name", tabName)
            exploreFragment.arguments = args
            return exploreFragment
        }
    }

    /**
     * The viewModels delegate is lazy, so the factory runs on first access in setupList, after
     * newInstance has set the arguments; a missing argument reaches the factory as null.
     */
    private val viewModel: ExploreViewModel by viewModels { ExploreViewModelFactory(arguments?.getString("user_id"), arguments?.getString("tab_name")) }


    private fun setupList() {
        // Turned on before observing so the empty list shows loading until the first delivery
        // clears it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = true
        val sampleAdapter = ExploreAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.list).apply {
            adapter = sampleAdapter
        }

        // Tying the observer to viewLifecycleOwner removes it in onDestroyView, and the next view
        // registers a fresh one through onActivityCreated.
        viewModel.getItems()?.observe(viewLifecycleOwner, { items ->
           sampleAdapter.submitList(items)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
        })
    }

    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = true
        try {
            viewModel.refresh()
        } catch (e: Exception) {
            // The exception is logged rather than rethrown, and the spinner is cleared here
            // because no new list will arrive to clear it.
            Crashlytics.logException(e)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
       }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
            .setOnRefreshListener(this)
        setupList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }
}
