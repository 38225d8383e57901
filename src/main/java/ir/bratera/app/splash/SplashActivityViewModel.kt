/*
 * Supplies the splash screen with a version label, a flow of intro slider items and promotion data
 * taken from PromotionUseCase. The version label is built once in init and exposed through an
 * ObservableField for data binding. Slider results are wrapped in Resource states, with a loading
 * value merged into the mapped repository flow. A promotion counts as present only when every
 * image file exists on disk and the expiry date is still in the future.
 */
package ir.bratera.app.splash

import androidx.databinding.ObservableField

import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.splash.data.IntroSliderModel
import ir.bratera.app.splash.data.SplashRepository
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class SplashActivityViewModel @Inject constructor(
    private val splashRepository: SplashRepository,
    private val promotionUseCase: PromotionUseCase
) : NewBaseViewModel() {
    @JvmField
    var textVersion = ObservableField<String>()

    init {
        textVersion.set(getVersionCode())
    }

    /**
     * Returns true only when the date parses and the current time is before it. A null,
     * unparseable or past date gives false, and so does any exception thrown while parsing.
     */
    private fun checkPromotionDueDate(promotionEndDate: String?): Boolean {
        var result = false
        try {
            val date: Date? = promotionEndDate?.let { DateUtils.parseServerDate(it) }
            if (date != null) {
                if (Date().before(date))
                    result = true
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Returns true only for a non-empty list in which every source is a non-empty path to an
     * existing file. A null or empty list returns false, and so does any exception thrown during
     * the check.
     */
    private fun checkPromotionImagesExistence(promotionImagesPath: List<PromotionImage>?): Boolean {
        try {
            if (!promotionImagesPath.isNullOrEmpty()) {
                for (item in promotionImagesPath) {
                    if (!item.source.isEmpty()) {
                        if (!File(item.source).exists())
                            return false
                    } else
                        return false
                }
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Strips any suffix that starts at the first hyphen and prefixes a fixed label. For
     * "8.133.7-CB" the hyphen is at index 7, which leaves "8.133.7".
     */
    private fun getVersionCode(): String {
        val versionName = "8.133.7-CB"
        // Drop the build suffix after the hyphen, if any
        val hyphenIndex = versionName.indexOf("-")
        return "نگارش " + versionName.substring(
            0, if (hyphenIndex < 0)
                versionName.length
            else
                hyphenIndex
        )
    }

    fun getPromotionCampaign() = promotionUseCase.getPromotionCampaign()

    fun getPromotionImagesList() = promotionUseCase.getImagesList()

    /**
     * Uses 5000 when the use case returns null.
     */
    fun getPromotionSkipTime() = promotionUseCase.getPromotionSkipTime() ?: 5000

    fun getSliderAnimations(): Flow<Resource<List<IntroSliderModel>>> {
        // A Failure becomes an error Resource with no data and a fixed message, and a Success
        // becomes a list of IntroSliderModel items.
        return fetchData { splashRepository.getIntroSliders() }.let { responses ->
            merge(
                flowOf(Resource.loading(null)),
                responses.map {
                    when (it) {
                        is UIDataWrapper.Failure -> {
                            Resource.error(
                                null,
                                "خطا در برقراری ارتباط با سرور"
                            )
                        }
                        is UIDataWrapper.Success -> {
                            // A null text field becomes an empty string and a null order becomes
                            // 0, so the slider items never hold nulls.
                            Resource.success(it.data.map { item ->
                                IntroSliderModel(
                                    item.lottie.orEmpty(),
                                    item.order ?: 0,
                                    item.title.orEmpty(),
                                    item.description.orEmpty()
                                )
                            })
                        }
                    }
                }
            )
        }
    }

    /**
     * Because && short-circuits, the expiry date is checked only after the image check passes.
     */
    fun hasPromotion(): Boolean {
        val promotionExpireDate = promotionUseCase.getPromotionExpireDate()
        return checkPromotionImagesExistence(getPromotionImagesList()) && checkPromotionDueDate(promotionExpireDate)
    }

    companion object {
        private const val FIRST_OPEN = "FirstOpen"
        private const val SPACE = " "
    }
}
