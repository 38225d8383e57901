/*
 * Builds sample Uris of several kinds: a fixed web address, a text file written into app-private
 * storage, a launcher drawable resource, the newest gallery images and videos from MediaStore, and
 * two fixed content strings. The functions share no state. Those that take a Context use it only
 * for filesDir, packageName or contentResolver.
 */
package ir.bratera.app.main.presentation.main

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.core.net.toUri
import ir.bratera.app.R
import java.io.File

fun getWebUri(): Uri = "https://www.example.com".toUri()
/**
 * Rewrites testfile.txt on every call, replacing any earlier content, and returns a file scheme
 * Uri to it.
 */
fun getFileUri(context: Context): Uri {
    val file = File(context.filesDir, "testfile.txt")
    file.writeText("This is a test file.")
    return file.toUri()
}

fun getDrawableUri(context: Context): Uri {
   return "android.resource://${context.packageName}/${R.drawable.ic_launcher}".toUri()

}

/**
 * Sorting by DATE_ADDED descending makes the first rows read the newest images, so at most limit
 * of the newest are returned.
 */
fun getGalleryPhotos(context: Context, limit: Int = 20): List<Uri> {
    val photoUris = mutableListOf<Uri>()
    val projection = arrayOf(MediaStore.Images.Media._ID)
    val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

    // The query may return null, and then the list stays empty; use closes the cursor when the
    // block ends.
    context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        sortOrder
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        var count = 0

        // A limit of zero or below yields an empty list, because the count check fails on the
        // first row.
        while (cursor.moveToNext() && count < limit) {
            val id = cursor.getLong(idColumn)
            // Each item Uri is the collection Uri with the row id appended, so id 42 becomes the
            // images collection Uri followed by /42.
            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            photoUris.add(uri)
            count++
        }
    }

    Log.d("UPLD", "getGalleryPhotos: Found ${photoUris.size} photos")
    return photoUris
}

/**
 * Works like getGalleryPhotos but reads the video collection, returning up to limit of the newest
 * videos.
 */
fun getGalleryVideos(context: Context, limit: Int = 20): List<Uri> {
    val photoUris = mutableListOf<Uri>()
    val projection = arrayOf(MediaStore.Video.Media._ID)
    val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

    context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        sortOrder
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        var count = 0

        while (cursor.moveToNext() && count < limit) {
            val id = cursor.getLong(idColumn)
            val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toString())
            photoUris.add(uri)
            count++
        }
    }

    Log.d("UPLD", "getGalleryPhotos: Found ${photoUris.size} videos")
    return photoUris
}

fun getDummyUri(): Uri = "content://com.example.app.provider/some_data".toUri()

fun getDocumentUri(): Uri {
    return "content://com.android.externalstorage.documents/document/primary%3Aexample.txt".toUri()
}
