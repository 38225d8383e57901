/*
 * Fetches a user's promotions from the explore API, turns the JSON strings in the first response
 * item into domain models, and writes their media into the app's files directory. fetchPromotions
 * checks each stage in turn (response, JSON list, parsed objects, complete metadata) and returns a
 * Failure with EmptyResponse as soon as any stage is left with nothing. mapPromotionImages and
 * mapImageType convert backend image entries into PromotionMedia. saveImages and saveLottieFiles
 * then return copies of that media that point at local files. The finished model is stored and
 * read back through the preferences helper.
 */
package com.bratera.app.feature.promotion.data.repository

import android.content.Context
import android.util.Log
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel
import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper
import com.bratera.app.feature.promotion.domain.model.PromotionImage
import com.bratera.app.feature.promotion.domain.model.PromotionImageType
import com.bratera.app.feature.promotion.domain.model.PromotionLottie
import com.bratera.app.feature.promotion.domain.model.PromotionMedia
import com.bratera.app.feature.promotion.domain.model.PromotionModel
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own, and the context is used only to reach filesDir for saved
 * media.
 */
class PromotionRepositoryImp @Inject constructor(
    private val dataSource: ExploreApiDataSource,
    private val pref: PromotionPreferencesHelper,
    @ApplicationContext private val context: Context
) : PromotionRepository {

    companion object {
        private const val TAG = "Promotion"
        /**
         * Applied in milliseconds to both the connect and the read phase of each image download,
         * so one stalled URL cannot hold its coroutine for longer than these limits.
         */
        private const val DOWNLOAD_TIMEOUT_MS = 15_000
    }

    override suspend fun fetchPromotions(userId: String): DataWrapper<List<PromotionModel>> {
        // The null branch covers a data source that returns no wrapper at all, and an upstream
        // Failure passes its error through unchanged.
        val rawResponse = when (val response = dataSource.getPromotionDataV1(userId)) {
            is DataWrapper.Failure -> return DataWrapper.Failure(response.error)
            is DataWrapper.Success -> response.data
            null -> return DataWrapper.Failure(DataError.API.EmptyResponse)
        }

        // Only the first item's contentJson is read, and a null items list, no items, or a null or
        // empty contentJson all end in EmptyResponse.
        val promotionJsonStrings =
            rawResponse.items?.firstOrNull()?.contentJson.takeIf { !it.isNullOrEmpty() }
                ?: return DataWrapper.Failure(DataError.API.EmptyResponse)

        // Parse each JSON object into a PromotionResponseModel
        val promotionResponses = promotionJsonStrings.mapNotNull { jsonString ->
            try {
                // A string that throws while parsing is logged and dropped, so one bad entry does
                // not fail the fetch, but if every entry fails the result is EmptyResponse.
                Gson().fromJson(jsonString, PromotionResponseModel::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to parse promotion json", e)
                null
            }
        }.takeIf { it.isNotEmpty() }
            ?: return DataWrapper.Failure(DataError.API.EmptyResponse)

        // Map each response to a PromotionModel, filtering out any null values
        val promotions = promotionResponses.mapNotNull { promotionResponse ->
            val meta = promotionResponse.metaData

            // Map images if available
            val medias = meta?.images?.let { mapPromotionImages(it) }
            // Both dates stay as raw strings here and are only checked for being non-empty below.
            val startDate = meta?.startDate
            val endDate = meta?.expireDate

            // Create a PromotionModel if all required data is available
            if (meta != null && medias != null && medias.isNotEmpty() &&
                !startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()
            ) {
                // Built only when the metadata, a non-empty media list and both dates exist. A
                // missing version becomes 0 and a missing skipTime becomes 1000, so metadata with
                // neither field gives version 0 and skipTime 1000.
                PromotionModel(
                    mediaList = medias,
                    version = meta.version ?: 0,
                    startDate = startDate,
                    expireDate = endDate,
                    skipTime = meta.skipTime ?: 1_000,
                    campaignName = meta.campaign
                )
            } else null
        }.takeIf { it.isNotEmpty() }
            ?: return DataWrapper.Failure(DataError.API.EmptyResponse)

        // Reaching this line means at least one complete promotion was built.
        return DataWrapper.Success(promotions)
    }

    override fun getPromotion(): PromotionModel? = pref.getPromotionModel()

    override suspend fun saveImages(filteredMedias: List<PromotionMedia>): List<PromotionMedia> =
        withContext(Dispatchers.IO) {
            // Each media gets its own async download on the IO dispatcher, and awaitAll keeps the
            // input order. Failed downloads and media with no image return null and are removed,
            // so the result can be shorter than the input and positions may no longer match.
            filteredMedias.mapIndexed { index, media ->
                async {
                    downloadImage(media, index)
                }
            }.awaitAll().filterNotNull()
        }

    override suspend fun saveLottieFiles(filteredMedias: List<PromotionMedia>): List<PromotionMedia> =
        withContext(Dispatchers.IO) {
            // Runs the writes one after another, and keeps only media that have both a lottie
            // object and a non-null JSON string.
            filteredMedias.mapIndexedNotNull { index, media ->
                media.lottie?.let { lottie ->
                    lottie.lottieJsonString?.let { lottieContent ->
                        try {
                            // The index keeps names distinct between files written in the same
                            // millisecond within one call.
                            val fileName = "PromotionLottieFile-${System.currentTimeMillis()}-$index.txt"
                            val file = File(context.filesDir, fileName).apply {
                                writeText(lottieContent)
                            }
                            // Returns a copy whose lottieUri is the saved file's absolute path,
                            // and the input media is left as it was.
                            media.copy(lottie = lottie.copy(lottieUri = file.absolutePath))
                        } catch (e: Exception) {
                            Log.e(
                                TAG,
                                "Failed to save promotion lottie file",
                                e
                            )
                            null
                        }
                    }
                }
            }
        }

    override fun savePromotionData(data: PromotionModel) {
        pref.savePromotionModel(data)
    }

    /**
     * Downloads the image described by [currentMedia] and returns a copy of the media with the
     * localPath updated to point to the downloaded file. Returns null if there is no image or a
     * failure occurs.
     */
    fun downloadImage(currentMedia: PromotionMedia, index: Int): PromotionMedia? {
        // Media without an image returns null before any file or network work happens.
        val image = currentMedia.image ?: return null

        try {
            val extension = image.imageUrl.substringAfterLast('.', "").lowercase()
            val fileName = "PromotionImage-${System.currentTimeMillis()}-${index}.${extension}"
            val file = File(context.filesDir, fileName)

            // Download the file from the URL
            val url = URL(image.imageUrl)
            // Both timeouts are set before getInputStream opens the connection. The nested use
            // blocks close the input and output streams even when the copy throws.
            url.openConnection().apply {
                connectTimeout = DOWNLOAD_TIMEOUT_MS
                readTimeout = DOWNLOAD_TIMEOUT_MS
            }.getInputStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }

            // On success the image copy gets imageUri set to the file's absolute path, and
            // imageUrl is kept.
            return if (file.exists()) {
                val updatedImage = image.copy(imageUri = file.absolutePath)
                currentMedia.copy(image = updatedImage)
            } else null
        } catch (e: Exception) {
            // Any exception, such as a malformed URL, a timeout or a write error, is logged and
            // reported as null instead of being thrown to the caller.
            Log.e(TAG, "Failed to save promotion image", e)
            return null
        }
    }

    /**
     * Maps the file extension of an image source to a PromotionImageType
     *
     * @param imageSource Source of the image (URL or file name)
     * @return PromotionImageType, or UNKNOWN if the extension is not supported
     */
    private fun mapImageType(imageSource: String): PromotionImageType {
        // With no dot the default "" falls through to UNKNOWN, and case is ignored, so
        // "banner.JPEG" maps to JPG.
        return when (imageSource.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> PromotionImageType.JPG
            "png" -> PromotionImageType.PNG
            "webp" -> PromotionImageType.WEBP
            "gif" -> PromotionImageType.GIF
            else -> PromotionImageType.UNKNOWN
        }
    }

    /**
     * Maps the image models from the backend to PromotionMedia objects, skipping the ones
     * without a url or lottie content
     *
     * @param images List of PromotionImageModel from the backend
     * @return List of PromotionMedia objects
     */
    private fun mapPromotionImages(
        images: List<PromotionResponseModel.PromotionMetaModel.PromotionImageModel>
    ): List<PromotionMedia> {
        // Collects the media in the same order as the backend entries.
        val result = mutableListOf<PromotionMedia>()

        images.forEach { backendMedia ->
            val sourceType =
                backendMedia.type as PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType?
            val media: PromotionMedia? = when (sourceType) {
                // An image entry is kept only when its url is non-empty, and imageUri stays empty
                // until saveImages fills it.
                PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType.IMAGE -> {
                    backendMedia.url?.takeIf { it.isNotEmpty() }?.let { url ->
                        PromotionMedia(
                            sourceType = backendMedia.type,
                            image = PromotionImage(
                                imageUrl = url,
                                imageUri = "",
                                imageType = mapImageType(url)
                            ),
                            lottie = null,
                            destinationUrl = backendMedia.destinationLink
                        )
                    }
                }

                PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType.LOTTIE -> {
                    // The lottie value is stored as its toString() text, and lottieUri stays empty
                    // until saveLottieFiles writes the file.
                    backendMedia.lottie?.let { lottieJson ->
                        PromotionMedia(
                            sourceType = backendMedia.type,
                            image = null,
                            lottie = PromotionLottie(
                                lottieJsonString = lottieJson.toString(),
                                lottieUri = ""
                            ),
                            destinationUrl = backendMedia.destinationLink
                        )
                    }
                }

                // Entries with a missing or unrecognised type are skipped.
                null -> null
            }

            // Entries that mapped to null are not added, so the list may be empty, which
            // fetchPromotions treats as an unusable promotion.
            if (media != null) result.add(media)
        }

        return result
    }
}
