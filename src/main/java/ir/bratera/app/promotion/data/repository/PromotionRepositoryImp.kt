/*
 * Turns the explore API's promotion payload into domain promotion models, then stores their media
 * and the chosen promotion on the device. fetchPromotions asks the data source for a user's
 * promotions and maps the response through ExploreMapper. It reads the first item's content as a
 * list of response models and keeps only entries that have metadata, at least one usable media
 * item and both dates. Mapped media start with empty local URIs; saveImages and saveLottieFiles
 * fill those URIs by writing files through FileUtils. savePromotionData and getPromotion pass a
 * model to and from the preferences helper.
 */
package ir.bratera.app.promotion.data.repository

import android.util.Log
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.utils.FileUtils
import ir.bratera.app.common.utils.getFileExtension
import ir.bratera.app.common.utils.getImageType
import ir.bratera.app.explore.utils.ExploreMapper
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper
import ir.bratera.app.promotion.domain.model.PromotionImage
import ir.bratera.app.promotion.domain.model.PromotionLottie
import ir.bratera.app.promotion.domain.model.PromotionMedia
import ir.bratera.app.promotion.domain.model.PromotionModel
import ir.bratera.app.promotion.domain.repository.PromotionRepository
import javax.inject.Inject

/**
 * Holds no mutable state between calls, so each method works only on its arguments and the three
 * injected collaborators.
 */
class PromotionRepositoryImp @Inject constructor(
    val dataSource: ExploreApiDataSource,
    private val pref: PromotionPreferencesHelper,
    private val fileUtils: FileUtils
) : PromotionRepository {

    /**
     * Compares the extension by exact equality with each listed type's extension string; anything
     * else, including a null extension, yields UNKNOWN rather than failing.
     */
    private fun mapImageType(imageSource: String): FileUtils.ImageType {
        val extension = imageSource.getFileExtension()

        return when (extension) {
            FileUtils.ImageType.JPG.extension -> FileUtils.ImageType.JPG
            FileUtils.ImageType.PNG.extension -> FileUtils.ImageType.PNG
            FileUtils.ImageType.WEBP.extension -> FileUtils.ImageType.WEBP
            FileUtils.ImageType.GIF.extension -> FileUtils.ImageType.GIF
            else -> FileUtils.ImageType.UNKNOWN // Handle unknown file extensions
        }
    }

    /**
     * Maps each response entry to at most one PromotionMedia and keeps the input order. The output
     * can be shorter than the input, and is empty when nothing qualifies.
     */
    private fun mapPromotionImages(images: List<PromotionImageModel>): List<PromotionMedia> {
        return images.mapNotNull {
            // The cast to a nullable type lets a null type get its own branch, so the when is
            // exhaustive without an else.
            when (it.type as PromotionSourceType?) {
                PromotionSourceType.IMAGE -> {
                    // Images without a URL are dropped. imageUri stays empty until saveImages
                    // stores a downloaded copy.
                    if (it.url.isNullOrEmpty())
                        null
                    else PromotionMedia(
                        sourceType = it.type,
                        image = PromotionImage(
                            imageUrl = it.url,
                            imageUri = "",
                            imageType = mapImageType(it.url)
                        ),
                        lottie = null,
                        destinationUrl = it.destinationLink
                    )
                }

                // Lottie entries are kept only when lottie data is present. Its toString() text
                // becomes lottieJsonString, and lottieUri stays empty until saveLottieFiles writes
                // a file.
                PromotionSourceType.LOTTIE -> {
                    if (it.lottie == null) null
                    else {
                        PromotionMedia(
                            sourceType = it.type,
                            image = null,
                            lottie = PromotionLottie(
                                lottieJsonString = it.lottie.toString(),
                                lottieUri = ""
                            ),
                            destinationUrl = it.destinationLink
                        )
                    }
                }

                // Entries with a missing or unrecognised type are skipped.
                null -> null
            }
        }
    }

    /**
     * A null result, a source failure, missing first-item content and a list where no entry
     * survives filtering all return Failure. Only the source failure keeps its own error; the
     * others use EmptyResponse.
     */
    override suspend fun fetchPromotions(userId: String): DataWrapper<List<PromotionModel>> {
        val result = dataSource.getPromotionDataV1(userId)
        Log.d("PVM", "result=$result")
        return when (result) {
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> {
                DataWrapper.Failure(result.error)
            }
            is DataWrapper.Success -> {
                val exploreResult = ExploreMapper.mapExploreResponse(result.data)
                exploreResult.parseContent()

                Log.d("PVM", "exploreResult=$exploreResult")

                // Only the first item's content is used. Null or empty items, or content that is
                // not a List, give null here and lead to the EmptyResponse branch below.
                val promotionResponseList =
                    exploreResult.items?.takeIf { it.isNotEmpty() }?.get(0)?.content as? List<*>

                Log.d("PVM", "promotionResponseList=$promotionResponseList")

                if (promotionResponseList.isNullOrEmpty())
                    DataWrapper.Failure(DataError.API.EmptyResponse)
                else {
                    val promotions = mutableListOf<PromotionModel>()
                    (promotionResponseList as List<PromotionResponseModel>).forEach { model ->
                        val metaData = model.metaData

                        // A null images list gives null media, which the check below treats the
                        // same as an empty list.
                        val promotionMedias = if (metaData?.images != null)
                            mapPromotionImages(metaData.images)
                        else null

                        val startDate = metaData?.startDate
                        val expireDate = metaData?.expireDate

                        Log.d(
                            "PVM",
                            "metaData=$metaData, images=$promotionMedias, " +
                                    "startDate=$startDate, " +
                                    "expireDate=$expireDate"
                        )


                        // An entry is added only with metadata, a non-empty media list and
                        // non-empty start and expire dates; version defaults to 0 and skipTime to
                        // 1000 when absent. For example, an entry whose images all have a null
                        // type maps to an empty list and is skipped.
                        if (metaData == null ||
                            promotionMedias.isNullOrEmpty() ||
                            startDate.isNullOrEmpty() ||
                            expireDate.isNullOrEmpty()
                        ) null
                        else PromotionModel(
                            mediaList = promotionMedias,
                            version = metaData.version ?: 0,
                            startDate = startDate,
                            expireDate = expireDate,
                            skipTime = metaData.skipTime ?: 1000,
                            campaignName = metaData.campaign
                        )?.let { promotion -> promotions.add(promotion) }
                    }
                    Log.d("PVM", "promotions=$promotions")

                    // Filtering can leave this empty even when the response had items, and that is
                    // reported as EmptyResponse.
                    if (promotions.isEmpty())
                        DataWrapper.Failure(DataError.API.EmptyResponse)
                    else DataWrapper.Success(promotions)
                }
            }
        }
    }

    /**
     * Reads back whatever savePromotionData stored through the same helper; the result may be
     * null.
     */
    override fun getPromotion(): PromotionModel? {
        return pref.getPromotionModel()
    }

    /**
     * Starts one download per image media whose URL extension resolves to an image type, and
     * collects successes into results. Lottie-only media and image media without a URL are passed
     * over without a download. The results list is shared by all download handlers. The callback
     * runs from the success handler of the entry at the last index and receives the list collected
     * up to then.
     */
    override fun saveImages(
        filteredMedias: List<PromotionMedia>,
        callBack: (List<PromotionMedia>) -> Unit
    ) {
        val results = mutableListOf<PromotionMedia>()
        Log.d("PVM", "saveImages: filteredMedias=$filteredMedias")
        filteredMedias.forEachIndexed { index, promotionMediaModel ->
            val image = promotionMediaModel.image
            val imageLink = image?.imageUrl
            if (image != null && imageLink != null) {
                // Uses getImageType on the extension, not mapImageType, so a null here means no
                // download is started for this entry.
                val imageType = imageLink.getFileExtension()?.getImageType()
                if (imageType != null) {
                    fileUtils.downloadImageWithGlide(
                        url = imageLink,
                        type = imageType,
                        fileTitle = "PromotionImage"
                    ) {
                        when (it) {
                            is FileUtils.FileOperationResult.Fail -> {
                                Log.d("PVM", "fileResult = Fail")
                            }

                            is FileUtils.FileOperationResult.Successful -> {
                                Log.d("PVM", "fileResult = Successful, ${it.data}")
                                // The copies keep imageUrl, imageType, sourceType and
                                // destinationUrl, and replace only imageUri with the saved
                                // location from it.data.
                                val newImage = image.copy(imageUri = it.data)
                                results.add(promotionMediaModel.copy(image = newImage))
                                Log.d("PVM", "saveImages: results=${results.toList()}")
                                if (index == filteredMedias.size - 1) {
                                    callBack(results)
                                }
                            }
                        }
                    }
                }
            }
        }

        // With an empty input no download runs, so the callback is called here directly with an
        // empty list.
        if (filteredMedias.isEmpty()) {
            callBack(results)
        }
    }

    /**
     * Runs synchronously: each media with lottie JSON is written as a TXT file, and only
     * successful writes are returned, with lottieUri set to result.data. For three inputs where
     * one is an image and one write fails, one entry is returned.
     */
    override fun saveLottieFiles(filteredMedias: List<PromotionMedia>): List<PromotionMedia> {
        val results = mutableListOf<PromotionMedia>()
        filteredMedias.forEach { promotionMediasModel ->
            val promotionMediaModel = promotionMediasModel.lottie
            val result =
                promotionMediaModel?.lottieJsonString?.let {
                    fileUtils.writeTextToFile(
                        value = it,
                        type = FileUtils.WritableFile.TXT,
                        fileTitle = "PromotionLottieFile"
                    )
                }
            if (promotionMediaModel != null && result is FileUtils.FileOperationResult.Successful) {
                val newLottieImage =
                    promotionMediaModel.copy(lottieUri = result.data as String)
                results.add(promotionMediasModel.copy(lottie = newLottieImage))
            }
        }
        // toList returns a new read-only list, separate from the mutable accumulator.
        return results.toList()
    }

    override fun savePromotionData(data: PromotionModel) {
        pref.savePromotionModel(data)
    }
}
