/*
 * Stores a list of StoriesData as Gson JSON in one file under the app's private files directory
 * and reads it back as raw text, with disk work running on the injected IO dispatcher. Callers
 * decode the returned string themselves; an empty string means there is no file or the read
 * failed.
 */
package com.bratera.app.domain.story

import android.content.Context
import com.bratera.app.common.IODispatcher
import com.bratera.app.navigation.route.StoriesData
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SharedStoryDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    @IODispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson
) {
    private val STORIES_DATA_FILE_NAME = "stories_data.json"

    private fun getFile(fileName: String): File {
        return File(context.filesDir, fileName)
    }

    suspend fun getStoriesJsonData(): String = withContext(ioDispatcher) {
        try {
            val file = getFile(STORIES_DATA_FILE_NAME)
            if (file.exists()) {
                file.readText()
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Write errors are not caught, so they reach the caller and onCached is skipped; the callback
     * runs only after a successful write.
     */
    suspend fun setStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        withContext(ioDispatcher) {
            val json: String = gson.toJson(data)
            val file = getFile(STORIES_DATA_FILE_NAME)
            file.writeText(json)
        }

        // Called back on the caller's context once the file is written
        onCached.invoke()
    }
}
