package ir.bratera.app.reviewuser.data

import android.app.Application
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel.Review
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.wired
import com.bratera.app.common.features.old.utils.StringUtils
import androidx.test.core.app.ApplicationProvider
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.GetProductReviewsWithPictureResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A product's reviews with photos, read from the review API for the photo-review screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewWithPictureViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> api(answer: Any?): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        answer
    } as T

    @Test
    fun photoReviewsArriveWithTheirPhotosAndMissingListsAndTotalsBecomeEmptyAndZero() {
        val withPhoto = Review(id = 5, userId = 9, star = 5, attachments = Review.Attachments(listOf(Review.Photo(SMALL = "s.jpg"))))
        val page = GetReviewsWithPhotoResponseModel(listOf(withPhoto, Review(id = 6)), totalCount = 2)
        val viewModel = ReviewWithPictureViewModel(
            NewReviewRepositoryImpl(api<ReviewApiDataSource>(DataWrapper.Success(page)), api<CoreApiDataSource>(null)),
            StringUtils(ApplicationProvider.getApplicationContext())
        ).wired()

        val seen = mutableListOf<Resource<GetProductReviewsWithPictureResponse>>()
        viewModel.getReviewsWithPicture(77, 20).observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("getReviewsWithPhotoV3" to listOf<Any>(77L, 20)), calls)
        val result = (seen.last() as Resource.Success).data!!
        assertEquals(listOf("5" to listOf("s.jpg"), "6" to emptyList<String>()), result.reviews.map { it.id to it.attachments!!.photos.map { p -> p.SMALL } })
        assertEquals(2 to 0, result.totalCount to result.totalPhotosCount)
    }
}
