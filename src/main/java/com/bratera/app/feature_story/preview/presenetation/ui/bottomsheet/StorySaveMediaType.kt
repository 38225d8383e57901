/*
 * Chooses file name, MIME type, folder and MediaStore collection when saving.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

enum class StorySaveMediaType {
    Image,
    Video
}
