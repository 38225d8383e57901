/*
 * Contract for restoring saved promotion media whose local files are missing.
 */
package com.bratera.app.feature.promotion.domain.useCase

interface ReDownloadMissingMediaUseCase {
    suspend operator fun invoke()
}
