package ir.bratera.app.product.viewholder

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.ProductHorizontalReviewsViewHolderBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.review.adapter.HorizontalProductReviewAdapter
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductReviewsGroupModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product page's reviews row is bound again when the user scrolls back to it: it keeps one "more reviews" card,
 * and its button still counts the reviews that are not shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductHorizontalReviewsViewHolderTest {
    @Test
    fun aRebindKeepsOneMoreReviewsCardAndTheRightCount() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val host = BaseFragment().also { it.context = themed }
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductListener::class.java)) { _, _, _ -> null } as ProductListener
        val product = ProductModel(
            horizontalReviews = arrayListOf(ProductReviewModel(id = "1", user = User(name = "Mina"))),
            reviewsRateCounts = ProductReviewsGroupModel(mapOf("5" to 3), 5f, 3),
            totalReviewCount = 3
        )
        val item = ProductItemDataModel(
            data = ProductReviewsHorizontalItemData(host, product, User(), HorizontalProductReviewAdapter(listener, CurrentUser(1))),
            listener = listener
        )
        val binding = ProductHorizontalReviewsViewHolderBinding.inflate(LayoutInflater.from(themed))
        val holder = ProductHorizontalReviewsViewHolder(binding)

        holder.bind(item)
        holder.bind(item)
        assertEquals(2, product.horizontalReviews!!.size)
        assertEquals(themed.getString(R.string.seeOtherReviews, 2), binding.btnShowOtherReviews.getButtonText())
    }
}
