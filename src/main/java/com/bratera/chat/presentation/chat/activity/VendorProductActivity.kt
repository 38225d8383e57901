/*
 * Shows a list of products the user can check and returns the checked ids to the screen that
 * launched it. onCreate creates the adapter, observes the view model's product LiveData and
 * loading flag, and sets up the back, send and load-more handlers. The adapter reports each
 * selection change through ProductSelected: checkProduct enables or disables the send button, and
 * countOfProductSelected updates the counter. On send, the checked ids go into the launching
 * intent as an int array under KEY_VENDOR_PRODUCT_ID, which is returned with RESULT_OK.
 */
package com.bratera.chat.presentation.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.presentation.chat.activity.adapter.VendorProductAdapter
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import org.koin.androidx.viewmodel.ext.android.viewModel

class VendorProductActivity : AppCompatActivity(), VendorProductAdapter.ProductSelected, CustomKoinComponent {

    private val vendorProductViewModel: VendorProductViewModel by viewModel()
    /**
     * Stored so the product observer and the ProductSelected callbacks can reach the list. It
     * stays null until onCreate runs.
     */
    var adapter: VendorProductAdapter? = null
    var chatId: Int = 0
    var vendorProductListener: VendorProductListener? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_product)
        // Falls back to 0 when the launching intent carries no chat id.
        chatId = getIntent().getIntExtra(KEY_VENDOR_PRODUCT_CHAT_ID, 0)
        val adapter = VendorProductAdapter(this)
        this.adapter = adapter
        // this.adapter must be set before this call, because the product observer registered
        // inside it adds items through this.adapter.
        setProductRecyclerView(adapter)
        adapter.productSelected = this
        onBackPress()
        handleProgressBar()
        sendProduct()
        setupVendorProductListScrollListener()
    }

    private fun setupVendorProductListScrollListener() {
        // onLoadMore receives a lambda that calls the view model's getProduct() again.
        findViewById<RecyclerView>(R.id.rv_vendor_product)
            .onLoadMore(
                { vendorProductViewModel.getProduct() }
            )
    }

    private fun getProduct() {
        vendorProductViewModel.getProduct().observe(this, Observer { model ->

            if (model.products.isNullOrEmpty()) {
                val count = adapter?.getItemCount()
                if (count == 0) {
                    findViewById<FrameLayout>(R.id.frame_product_not_found)
                        .setVisibility(View.VISIBLE)
                    return@Observer
                }
            }
            this.findViewById<View>(R.id.frame_product_not_found)
                .setVisibility(View.GONE)
            // Items are appended rather than replaced, so each emission adds to what the list
            // already holds. Null entries are dropped.
            model.products
                ?.filterNotNull()
                ?.forEach { product -> adapter?.addItem(product) }

        })
    }

    private fun handleProgressBar() {
        vendorProductViewModel.progressBarLiveData.observe(this, Observer { isLoading ->
            if (isLoading) findViewById<ProgressBar>(R.id.progress_bar_vendorProduct).setVisibility(
                View.VISIBLE
            )
            else findViewById<ProgressBar>(R.id.progress_bar_vendorProduct).setVisibility(
                View.GONE
            )
        })
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.ivBackProductActivity)
            .setOnClickListener { finish() }
    }

    /**
     * Collects the ids of products whose isCheck is true, in the adapter's order.
     */
    private fun productSelectedId(): List<Int> {
        return ArrayList<Int>()
            .apply { adapter?.getProduct()!!
            .forEach { product -> if (product?.isCheck!!) add(product.id!!) } }
    }

    private fun sendProduct() {
        findViewById<BaseTextView>(R.id.tvSendProduct)
            .setOnClickListener(View.OnClickListener {
                // The ids are written into the launching intent itself, which is then sent back as
                // the result. An empty array is sent when nothing is checked.
                getIntent().putExtra(
                    KEY_VENDOR_PRODUCT_ID,
                    productSelectedId().toIntArray()
                )
                setResult(Activity.RESULT_OK, getIntent())
                finish()
            })
    }

    private fun setProductRecyclerView(adapter: VendorProductAdapter) {
        getProduct()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_vendor_product)?.apply {
            setLayoutManager(linearLayoutManager)
            setAdapter(adapter)
        }
    }

    /**
     * The loop stops at the first checked product. For example, [unchecked, checked] ends enabled
     * with the enable background. When nothing is checked, the last pass leaves the button
     * disabled. With no products, color stays null and the background is set to null, while the
     * enabled state is left as it was.
     */
    override fun checkProduct() {
        var color: Int? = null
        for (product in adapter?.getProduct()!!) {
            if (product?.isCheck!!) {
                color = R.drawable.bg_background_send_product_enable
                findViewById<BaseTextView>(R.id.tvSendProduct).setEnabled(true)
                break
            } else {
                color = R.drawable.bg_background_send_product_disable
                findViewById<BaseTextView>(R.id.tvSendProduct).setEnabled(false)
            }
        }
        findViewById<BaseTextView>(R.id.tvSendProduct).setBackground(
            color?.let {
                ContextCompat.getDrawable(this, it)
            }
        )
    }

    override fun countOfProductSelected(count: Int) {
        // Shows the count reported by the adapter against a fixed 3.
        findViewById<BaseTextView>(R.id.tvCountOfProduct).setText("$count / 3")
    }

    companion object {
        private const val KEY_VENDOR_PRODUCT_CHAT_ID = "vendorProductChatId"
        private const val KEY_VENDOR_PRODUCT_ID = "vendorProductId"
        private const val EXTRA_MESSAGE_DATA = "productArrayIds"

        /**
         * The same productIds value is put under both the product key and the chat-id key.
         * onCreate reads the chat-id key as chatId.
         */
        fun createIntent(context: Context, productIds: Int): Intent {
            val intent = Intent(context, VendorProductActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE_DATA, productIds)
                putExtra(KEY_VENDOR_PRODUCT_CHAT_ID, productIds)
            }
            return intent
        }
    }
}
