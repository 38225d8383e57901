/*
 * Fetches the splash promotion from the explore API and keeps a local copy through the preferences
 * helper. Saving writes each Lottie entry to a text file and stores a model holding only those
 * entries. Image entries are then downloaded one at a time through Glide callbacks, and each
 * success appends its local path to the stored model. The stored model is the shared state, so
 * Lottie entries must be stored before downloads start. Fetch failures, including mapping and cast
 * errors, come back as a failed Result instead of being thrown.
 */
package ir.bratera.app.splash.ui.promotion.data.repository

import ir.bratera.app.common.utils.FileUtils
import ir.bratera.app.common.utils.getFileExtension
import ir.bratera.app.common.utils.getImageType
import ir.bratera.app.explore.utils.ExploreMapper
import ir.bratera.app.splash.ui.promotion.data.remote.model.PromotionResponseModel
import ir.bratera.app.splash.ui.promotion.data.remote.source.PromotionService
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import ir.bratera.app.splash.ui.promotion.domain.repository.PromotionRepository
import javax.inject.Inject

class PromotionRepositoryImp @Inject constructor(
    val api: PromotionService,
    val pref: PromotionPreferencesHelper,
    val fileUtils: FileUtils
) : PromotionRepository {


    private fun downloadAndSaveImages(resultData: PromotionModel) {
        val imagesData = resultData.imagesList?.filterIsInstance<PromotionImage.Image>()
        // The non-empty check keeps the index-0 start from failing on an empty list; a null list
        // also skips downloading.
        imagesData?.takeIf { it.isNotEmpty() }?.run { downloadImages(this, 0, resultData) }
    }


    // Downloads the images one after another, each next download starts from the previous one's callback
    private fun downloadImages(
        imageDataList: List<PromotionImage.Image>,
        index: Int,
        resultData: PromotionModel
    ) {

        // The extension is taken from the remote URL, and the resulting image type is used for
        // both the download and the stored entry.
        val fileType = imageDataList[index].source.getFileExtension()

        val imageType = fileType.getImageType()

        fileUtils.downloadImageWithGlide(
            url = imageDataList[index].source,
            type = imageType,
            fileTitle = "PromotionImage"
        ) { list ->
            if (list is FileUtils.FileOperationResult.Successful) {
                // Only a successful download is recorded, with its data treated as the saved file
                // path; a failed one is dropped but does not stop the chain.
                storeDownloadedImagePath(
                    list.data as String,
                    imageDataList[index].destinationLink,
                    resultData, imageType
                )
            }
            // The chain ends after the last index: for three images, index 2 gives 3, which is
            // outside 0..2, so no further download starts.
            if (index + 1 in imageDataList.indices) downloadImages(
                imageDataList,
                index + 1,
                resultData
            )
        }
    }

    /**
     * Null or empty input gives an empty list, so the stored model ends up with no entries from
     * this step.
     */
    private fun saveLottieFiles(lottieDataList: List<PromotionImage.Lottie>?): List<PromotionImage> {
        return if (lottieDataList.isNullOrEmpty()) mutableListOf()
        else writeLottieFiles(lottieDataList, 0, mutableListOf())
    }

    private fun storeDownloadedImagePath(
        filePath: String,
        destinationLink: String?,
        resultData: PromotionModel,
        fileType: FileUtils.ImageType?
    ) {

        // The stored model is reloaded on every callback so that entries appended by earlier
        // downloads are kept; the passed-in data is used only when nothing is stored.
        val localPromotionData = getLocalPromotionData() ?: resultData

        val imagesList = localPromotionData.imagesList?.toMutableList() ?: mutableListOf()

        imagesList.add(
            PromotionImage.Image(
                source = filePath,
                destinationLink = destinationLink,
                imageType = fileType
            )
        )
        localPromotionData.imagesList = imagesList
        pref.savePromotionModel(localPromotionData)
    }

    private fun storeLottieFiles(resultData: PromotionModel) {

        val lottieFilesList =
            saveLottieFiles(resultData.imagesList?.filterIsInstance<PromotionImage.Lottie>())
        val localPromotionData = resultData.copy()
        // This replaces the whole list with the written Lottie entries, dropping the remote Image
        // entries that the downloads append back later with local paths.
        localPromotionData.imagesList = lottieFilesList
        pref.savePromotionModel(localPromotionData)


    }

    private fun writeLottieFiles(
        lottieDataList: List<PromotionImage.Lottie>,
        index: Int,
        result: MutableList<PromotionImage>
    ): List<PromotionImage> {
        // All recursive calls add to this same list, which becomes the final result.
        val resultList = result
        val txtFile = fileUtils.writeTextToFile(
            lottieDataList[index].source,
            FileUtils.WritableFile.TXT,
            "PromotionLottieFile"
        )
        // A failed write leaves that entry out, and the next entry is still processed.
        if (txtFile is FileUtils.FileOperationResult.Successful) resultList.add(
            PromotionImage.Lottie(
                source = txtFile.data as String,
                destinationLink = lottieDataList[index].destinationLink
            )
        )
        // Unlike the image downloads, this recursion runs synchronously: two entries are written
        // at indexes 0 and 1, then the list is returned.
        return if (index + 1 in lottieDataList.indices) writeLottieFiles(
            lottieDataList,
            index + 1,
            resultList
        )
        else
            resultList
    }

    override fun deletePromotionData() = pref.deletePromotionData()

    override fun getLocalPromotionData(): PromotionModel? = pref.getPromotionModel()

    /**
     * Needed because the item content is cast to a list of a generic type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPromotionData(userId: String): Result<PromotionResponseModel?> =
        runCatching {
            val result =
                ExploreMapper.mapExploreResponse(api.getPromotionData(userId))
            // Called before items are read from the mapped result.
            result.parseContent()
            val items = result.items
            // The first element of the first item's content is the promotion, and null items or
            // empty items give null. An empty content list throws, and runCatching turns that into
            // a failure.
            if (!items.isNullOrEmpty()) (items[0].content as List<PromotionResponseModel>)[0]
            else null
        }

    override suspend fun savePromotionData(data: PromotionModel) {
        // This must come first, because it overwrites the stored model that the image callbacks
        // then append to.
        storeLottieFiles(data)
        downloadAndSaveImages(data)
    }
}
