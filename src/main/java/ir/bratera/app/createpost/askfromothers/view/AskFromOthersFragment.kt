/*
 * Shows a list of ask-from-others entries and hands the chosen one back to the host. newInstance
 * stores the product id, user id and origin flag in the arguments. The list view model reads the
 * two ids from there when it is first used. onActivityCreated logs the open and observes the data,
 * and each emission shows the layout and installs a new adapter. A click packs the item's name and
 * hashId into a Bundle, sends it through resultListener, then logs the click.
 */
package ir.bratera.app.createpost.askfromothers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.AskFromOthersBinding
import ir.bratera.app.createpost.content.model.FragmentName
import ir.bratera.app.createpost.data.CreatePostViewModel
import listener.ResultListener
import model.AskFromOthersData
import model.OnItemClickListener
import viewmodel.AskFromOthersViewModel
import viewmodel.AskFromOthersViewModelFactory

class AskFromOthersFragment : BaseDataSource() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var parentLayout: LinearLayout
    /**
     * The host must assign this before any item is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultListener: ResultListener
    private lateinit var binding: AskFromOthersBinding
    private val viewModel by viewModels<CreatePostViewModel>()


    /**
     * The factory runs only on first access, so requireArguments throws here if the fragment was
     * created without arguments; an absent id key reads as 0.
     */
    private val askFromOthersViewModel by viewModels<AskFromOthersViewModel> {
        AskFromOthersViewModelFactory(
            requireArguments().getInt("PRODUCT_ID"),
            requireArguments().getInt("USER_ID"),
            5
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = AskFromOthersBinding.inflate(inflater, container, false)
        recyclerView = binding.recyclerview
        parentLayout = binding.parentLayout
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! fails only when arguments is null; a missing IS_FROM_PRODUCT key reads as false.
        viewModel.logOpenAskFromOthers(isFromProduct = arguments?.getBoolean("IS_FROM_PRODUCT")!!)
        activity?.apply {
            // Bound to the fragment view's lifecycle. If askFromOthersData is null,
            // nothing is observed and the list stays hidden.
            askFromOthersViewModel.askFromOthersData?.observe(this@AskFromOthersFragment.viewLifecycleOwner,
                { askFromOthersData: AskFromOthersData ->
                    setupRecyclerView(this, askFromOthersData)
                })
        }
    }

    private fun setupRecyclerView(
        it: FragmentActivity,
        askFromOthersData: AskFromOthersData
    ) {
        // The layout stays hidden until the first data emission reaches this method.
        parentLayout.visibility = View.VISIBLE

        recyclerView.layoutManager = LinearLayoutManager(it)

        // A fresh adapter is built on every emission, replacing the previous adapter and its click
        // listener.
        val adapter = AskFromOthersAdapter(
            askFromOthersData,
            it
        )
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(name: String, hashId: String) {
                val data = Bundle()
                data.putString("name", name)
                data.putString("hashId", hashId)
                // The result is sent before the click is logged, so a failing listener also skips
                // the log.
                resultListener.sendResult(FragmentName.ASK_FROM_OTHERS, data)
                viewModel.logAskFromOthersItemClick(isFromProduct = arguments?.getBoolean("IS_FROM_PRODUCT")!!)

            }
        })
    }

    companion object {
        /**
         * Create a new instance of AskFromOthersFragment with given arguments.
         */
        fun newInstance(productId: Int, userId: Int, isFromProduct: Boolean) =
            AskFromOthersFragment().apply {
                arguments = Bundle().apply {
                    putInt("PRODUCT_ID", productId)
                    putInt("USER_ID", userId)
                    putBoolean("IS_FROM_PRODUCT", isFromProduct)
                }
            }

        private const val MIN_ITEMS = 2
        private const val MAX_ITEMS = 8
    }

}
