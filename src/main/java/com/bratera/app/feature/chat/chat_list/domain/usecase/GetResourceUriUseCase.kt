/*
 * Turns a resource name and type, drawable by default, into an android.resource URI in this app's
 * package.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetResourceUriUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(resName: String, resType: String = "drawable"): Uri {
        val resource = context.resources.getIdentifier(
            resName,
            resType,
            context.packageName
        )
        // An unknown name gives identifier 0, so the URI ends in /0 rather than failing.
        return "android.resource://${context.packageName}/$resource".toUri()

    }
}
