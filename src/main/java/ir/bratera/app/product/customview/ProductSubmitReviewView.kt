package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.databinding.ProductSubmitReviewBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.setOnEndReached
import ir.bratera.app.common.extension.setupRecycler
import ir.bratera.app.product.adapter.ProductSubmitReviewAdapter
import review.ProductUnReview

class ProductSubmitReviewView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: ProductSubmitReviewBinding = ProductSubmitReviewBinding.inflate(LayoutInflater.from(context), this, true)
    val submitAdapter: ProductSubmitReviewAdapter = ProductSubmitReviewAdapter()
    /**
     * Assigned in setData before initRecycler registers the end-reached listener that calls it.
     */
    private lateinit var onLoadMoreData: () -> Unit

    private fun initRecycler(list: List<ProductUnReview>) {
        binding.recyclerView.apply {
            setupRecycler(this, context)
            submitAdapter.setItems(list)
            this.adapter = submitAdapter

            // Request the next page only while no page is already loading
            setOnEndReached {
                if (submitAdapter.isLoading().not()) {
                    // Marked as loading before the request, so further end-reached events during
                    // the load skip the call.
                    submitAdapter.showLoading()
                    onLoadMoreData()
                }
            }

        }
    }

    fun setData(baseFragment: BaseFragment, productUnReviewList: List<ProductUnReview>, onSubmitClick: (ProductUnReview, Int, Int) -> Unit, onLoadMore: () -> Unit) {
        this.onLoadMoreData = onLoadMore
        submitAdapter.setBaseFragment(baseFragment)
        submitAdapter.setOnSubmitClick(onSubmitClick)
        // An empty adapter means this is the first page, so set the header count and build the
        // recycler. Later calls append, and the header keeps the first page's size.
        if (submitAdapter.itemCount == 0) {
            binding.txtPurchaseCount.text = context.getString(R.string.userPurchaseProduct, productUnReviewList.size)
            initRecycler(productUnReviewList)
        } else {
            submitAdapter.addItems(productUnReviewList)
        }


    }
}
