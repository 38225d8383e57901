/*
 * Two intents for image search: GetProducts carries a File, while Pause carries no data.
 */
package com.bratera.app.feature.search.image.search.presantation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import java.io.File

sealed class SearchImageIntent : UiIntent {

    data class GetProducts(val file: File) : SearchImageIntent()
    data object Pause : SearchImageIntent()
}
