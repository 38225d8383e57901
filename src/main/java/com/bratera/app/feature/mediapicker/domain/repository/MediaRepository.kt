package com.bratera.app.feature.mediapicker.domain.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import javax.inject.Inject

/**
 * Reads the device gallery from MediaStore, newest first. A page holds `limit` items, plus any
 * further items sharing the last one's date, added before `lastMediaDate`; the returned
 * lastMediaDate is the date of the page's last item,
 * or null when the page was not full (no further page).
 */
class MediaRepository @Inject constructor() {

    fun getImages(context: Context, albumName: String?, limit: Int, lastMediaDate: Long?): MediaCollection =
        query(context, albumName, limit, lastMediaDate, images = true, videos = false)

    fun getVideos(context: Context, albumName: String?, limit: Int, lastMediaDate: Long?): MediaCollection =
        query(context, albumName, limit, lastMediaDate, images = false, videos = true)

    fun getImagesAndVideos(context: Context, albumName: String?, limit: Int, lastMediaDate: Long?): MediaCollection =
        query(context, albumName, limit, lastMediaDate, images = true, videos = true)

    /** One album per gallery folder, with the newest item as its cover, in newest-first order. */
    fun getAlbums(context: Context): List<MediaAlbum> {
        val counts = LinkedHashMap<String, Int>()
        val covers = HashMap<String, MediaAlbum.MediaType>()
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, BUCKET)
        context.contentResolver.query(
            FILES_URI, projection, typeSelection(images = true, videos = true), null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val bucketColumn = cursor.getColumnIndexOrThrow(BUCKET)
            while (cursor.moveToNext()) {
                val folder = cursor.getString(bucketColumn) ?: continue
                counts[folder] = (counts[folder] ?: 0) + 1
                if (folder !in covers) {
                    val id = cursor.getLong(idColumn)
                    covers[folder] = if (cursor.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                        MediaAlbum.MediaType.Video(ContentUris.withAppendedId(VIDEO_URI, id))
                    else MediaAlbum.MediaType.Image(ContentUris.withAppendedId(IMAGE_URI, id))
                }
            }
        }
        return counts.map { (folder, count) -> MediaAlbum(count, folder, covers.getValue(folder)) }
    }

    private fun query(
        context: Context,
        albumName: String?,
        limit: Int,
        lastMediaDate: Long?,
        images: Boolean,
        videos: Boolean,
    ): MediaCollection {
        val selection = StringBuilder(typeSelection(images, videos))
        val args = mutableListOf<String>()
        if (albumName != null) {
            selection.append(" AND $BUCKET = ?")
            args.add(albumName)
        }
        if (lastMediaDate != null) {
            selection.append(" AND ${MediaStore.Files.FileColumns.DATE_ADDED} < ?")
            args.add(lastMediaDate.toString())
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED
        )
        val items = mutableListOf<Media>()
        var lastDate: Long? = null
        context.contentResolver.query(
            FILES_URI, projection, selection.toString(), args.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            while (cursor.moveToNext()) {
                val date = cursor.getLong(dateColumn)
                if (items.size >= limit && date != lastDate) break
                val id = cursor.getLong(idColumn)
                val type = if (cursor.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                    Media.Type.Video(ContentUris.withAppendedId(VIDEO_URI, id))
                else Media.Type.Image(ContentUris.withAppendedId(IMAGE_URI, id))
                items.add(Media(id = id, type = type))
                lastDate = date
            }
        }
        return MediaCollection(
            items = items,
            lastMediaDate = if (items.size < limit) null else lastDate,
            albumName = albumName,
            isEmpty = items.isEmpty()
        )
    }

    private fun typeSelection(images: Boolean, videos: Boolean): String {
        val types = listOfNotNull(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.takeIf { images },
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.takeIf { videos }
        )
        return "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${types.joinToString()})"
    }

    private companion object {
        const val BUCKET = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        val FILES_URI: Uri = MediaStore.Files.getContentUri("external")
        val IMAGE_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val VIDEO_URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}
