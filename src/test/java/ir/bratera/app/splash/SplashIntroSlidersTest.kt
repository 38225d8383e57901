package ir.bratera.app.splash

import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.base.Status
import ir.bratera.app.splash.data.IntroSliderModel
import ir.bratera.app.splash.data.SplashRepository
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The older splash: the intro slides are fetched and their missing fields filled in. */
class SplashIntroSlidersTest {
    private val noPromotion = object : PromotionUseCase {
        override suspend fun savePromotionData(data: PromotionModel) {}
        override fun deletePromotionData() {}
        override fun getPromotionSkipTime(): Int? = null
        override fun getPromotionVersion(): Int? = null
        override fun getPromotionExpireDate(): String? = null
        override fun getPromotionCampaign(): String? = null
        override fun getImagesList() = null
        override suspend fun getPromotionData(userId: String) = emptyFlow<PromotionModel?>()
    }

    @Test
    fun slidesFromTheServerAreEmittedAfterLoadingWithEmptyTextsForMissingFields() = runBlocking {
        val repository = object : SplashRepository {
            override suspend fun getIntroSliders() =
                DataWrapper.Success(listOf(IntroSliderModel(lottie = "{}", order = 2, title = "Hi")))
        }
        val states = SplashActivityViewModel(repository, noPromotion).getSliderAnimations().toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals(listOf(IntroSliderModel("{}", 2, "Hi", "")), states[1].data)
    }
}
