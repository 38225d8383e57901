/*
 * Product repository built on BaseRepository's shared session and web service.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.repository.ProductRepository

/**
 * Only configRepository is stored here; the other two arguments are handed to BaseRepository.
 */
class ProductRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val configRepository: ConfigRepository,
) : BaseRepository(userSessionProvider, webService), ProductRepository {
}
