// Stand-in for the esafirm image picker's Kotlin API (com.esafirm.imagepicker.features: ImagePickerConfig, its
// builder function, registerImagePicker and the launcher), which no registry here serves. The system's content
// picker does the picking; the result is handed back as a list of Image.
package com.esafirm.imagepicker.features

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePickerConfig {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var folderMode: Boolean = false
    var includeVideo: Boolean = false
    var onlyVideo: Boolean = false
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
    var showCamera: Boolean = true
    var limit: Int = Int.MAX_VALUE
    var returnMode: ReturnMode = ReturnMode.NONE
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)

class ImagePickerLauncher internal constructor(
    registerLauncher: (ImagePickerLauncher) -> ActivityResultLauncher<Intent>
) {
    /** The system picker cannot cap a pick, so the result is cut to the last launch's limit. */
    internal var limit: Int = Int.MAX_VALUE
    private val launcher = registerLauncher(this)

    fun launch(config: ImagePickerConfig) {
        limit = if (config.mode == ImagePickerMode.SINGLE) 1 else config.limit
        launcher.launch(pickIntent(config))
    }
}

/** Must be called before the fragment is created, like any activity-result registration. */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher { picker ->
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            callback(imagesOf(result.data).take(picker.limit))
        }
    }

internal fun pickIntent(config: ImagePickerConfig): Intent {
    val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
    when {
        config.onlyVideo -> intent.type = "video/*"
        config.includeVideo -> intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        else -> intent.type = "image/*"
    }
    return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE && config.limit > 1)
}

/** The picked items in order, as the system picker returned them. */
internal fun imagesOf(data: Intent?): List<Image> {
    if (data == null) return emptyList()
    val clip = data.clipData
    if (clip != null) return (0 until clip.itemCount).map { Image(clip.getItemAt(it).uri) }
    return listOfNotNull(data.data?.let { Image(it) })
}
