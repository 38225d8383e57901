/*
 * Embeds a looping video player in the photo editor as a VIDEO graphic. buildView creates an
 * ExoPlayer, prepares it with a progressive source for the given URI and attaches it to the
 * PlayerView bound in setupView. startVideo and pauseVideo then toggle playback. stopVideo
 * detaches and releases the player, and after that those two calls do nothing until buildView runs
 * again.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

import android.net.Uri
import android.view.View

import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.Graphic
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.GraphicManager
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class VideoComponentView(mPhotoEditorView: PhotoEditorView,  mGraphicManager: GraphicManager) :
    Graphic(mPhotoEditorView.context, R.layout.story_video_component, ViewType.VIDEO, mGraphicManager) {

    private var mediaPlayer: SimpleExoPlayer? = null
    private var exoPlayerView: PlayerView? = null

    override fun setupView(rootView: View) {


        exoPlayerView = rootView.findViewById(R.id.videoExoPlayerView)


    }

    private fun setMediaPlayer(mediaUri: Uri) {
        mediaPlayer = SimpleExoPlayer.Builder(context).build()
        mediaPlayer?.playWhenReady = true
        // REPEAT_MODE_ONE restarts the single item when it ends, so the clip loops indefinitely.
        mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        // The default factory serves local and content URIs itself and passes http(s) requests to
        // the HTTP factory, which here may follow redirects between http and https.
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        )

        mediaPlayer?.prepare(ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(mediaUri)))
    }

    fun buildView(mediaUri: Uri) {
        setMediaPlayer(mediaUri)
        exoPlayerView?.let {
            it.player = mediaPlayer
            it.player!!.playWhenReady = true
        }
    }

    fun startVideo() {
        mediaPlayer?.play()

    }

    fun pauseVideo() {
        mediaPlayer?.pause()

    }

    fun stopVideo() {
        // Detaching from the view before release keeps the PlayerView from holding a released
        // player, and nulling the field turns later calls into no-ops.
        exoPlayerView?.player = null
        mediaPlayer?.release()
        mediaPlayer = null

    }


}
