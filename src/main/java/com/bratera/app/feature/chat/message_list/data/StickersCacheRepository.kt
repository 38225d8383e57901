/*
 * Serves sticker packs from an in-memory list and calls the remote source only when that list is
 * empty, turning each response pack into a StickerPackModel.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the sticker packs for the lifetime of the singleton; the remote source is asked again
 * only while the cache is empty.
 */
@Singleton
class StickersCacheRepository @Inject constructor(
    private val remoteDataSource: ChatApiDataSource
) {
    /**
     * An empty remote result leaves this list empty, so the next getStickers call asks the remote
     * source again.
     */
    private var cache: List<StickerPackModel> = emptyList()

    /**
     * Does not fetch: before the first successful getStickers it returns the empty list.
     */
    fun getCached(): List<StickerPackModel> = cache

    suspend fun getStickers(): DataWrapper<List<StickerPackModel>> {
        if (cache.isNotEmpty()) return DataWrapper.Success(cache)

        return when (val result = remoteDataSource.getChatStickersV2()) {
            is DataWrapper.Success -> {
                // Stickers without an id are dropped, which makes the later non-null assertion
                // hold; a missing name or url becomes "", and a missing sticker list becomes an
                // empty pack.
                val mapped = result.data.map { response ->
                    StickerPackModel(
                        response.name ?: "",
                        response.stickers?.filter { it.id != null }?.map { item ->
                            StickerPackModel.StickerModel(
                                id = item.id!!,
                                url = item.url ?: ""
                            )
                        } ?: emptyList()
                    )
                }

                // A Failure never reaches this line, so the cache keeps its old value and the next
                // call retries.
                cache = mapped
                DataWrapper.Success(mapped)
            }

            is DataWrapper.Failure -> result
        }
    }
}
