package com.bratera.app.feature.mediapicker.domain.usecase

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import androidx.core.net.toUri
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/** Progress of a trim: the share done (0 to 1), then the trimmed file or an error. */
sealed class TrimProgress {
    data class Loading(val progress: Float) : TrimProgress()
    data class Success(val uri: Uri) : TrimProgress()
    data class Error(val throwable: Throwable) : TrimProgress()
}

/**
 * Copies the samples of a video between two times into a new MP4 in the cache, without
 * re-encoding; the cut starts at the key frame at or before [startMs].
 */
class TrimVideoUseCase @Inject constructor(
    private val cleanupManager: MediaFileCleanupManager,
) {
    operator fun invoke(context: Context, uri: Uri, startMs: Long, endMs: Long): Flow<TrimProgress> = channelFlow {
        send(TrimProgress.Loading(0f))
        val output = File(context.cacheDir, "trim_${System.currentTimeMillis()}.mp4")
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, uri, null)
            muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer.setOrientationHint(videoRotation(context, uri))
            val tracks = HashMap<Int, Int>()
            var bufferSize = 1 shl 20
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                tracks[i] = muxer.addTrack(format)
                if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            muxer.start()
            val startUs = startMs * 1000
            val endUs = endMs * 1000
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val firstUs = extractor.sampleTime.coerceAtLeast(0)
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                ensureActive()
                val size = extractor.readSampleData(buffer, 0)
                val time = extractor.sampleTime
                if (size < 0 || time > endUs) break
                val track = tracks[extractor.sampleTrackIndex]
                if (track != null) {
                    info.set(0, size, time - firstUs, extractor.sampleFlags)
                    muxer.writeSampleData(track, buffer, info)
                }
                if (endUs > firstUs) send(TrimProgress.Loading(((time - firstUs).toFloat() / (endUs - firstUs)).coerceIn(0f, 1f)))
                extractor.advance()
            }
            muxer.stop()
            val result = output.toUri()
            cleanupManager.trackFile(result)
            send(TrimProgress.Success(result))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            output.delete()
            send(TrimProgress.Error(e))
        } finally {
            extractor.release()
            runCatching { muxer?.release() }
        }
    }.flowOn(Dispatchers.IO)

    /** The rotation the source video asks for, so the trimmed copy plays the same way up. */
    private fun videoRotation(context: Context, uri: Uri): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }
}
