/*
 * Shows a gallery of image or video URIs as ViewPager pages, building each page's view tree in
 * code. Image pages load a resized picture and report clicks to the MediaInfoListener. Video pages
 * share the one player passed in: it is attached to the page's PlayerView and given a media source
 * built from the factory, and the adapter registers itself for its callbacks. Those callbacks
 * switch the cover, progress and play overlays, drive a countdown that reports remaining time, and
 * retry a 404 once with a shorter URI. The view fields and the static savedPosition are shared
 * across pages, setGallery must run before the pager asks for a count, and every change to the
 * list calls notifyDataSetChanged.
 */
package ir.bratera.app.createpost.attach.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import ir.bratera.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import qp.GalleryData;
import qp.MediaInfoListener;

import rc.l_2;

import ub.i_2;
import ub.x_2;

import va.n0_2;
import va.w0_2;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class CreatePostPagerGalleryAdapter extends PagerAdapter implements n0_2.a_2 {
    public GalleryData gallery;
    public final ViewPager viewPager;
    public i_2 mediaSource;
    public MediaInfoListener infoPresenter;
    public Uri baseVideoUri;
    public Uri currentVideoUri;
    public boolean playWhenReady;
    /**
     * Static, so one value is shared by all adapter instances; written in destroyItem, the paused
     * branch of N3 and togglePlayback, and read each time a video page is built.
     */
    public static long savedPosition;
    public boolean mediaReady = false;
    public CountDownTimer progressTimer = null;
    public ProgressBar progressBar;
    public PlaybackListener playbackListener;
    public PlayerView playerView;
    public View currentItemView;
    /**
     * Generated once per adapter, so every page's main view gets the same id; lookups stay
     * unambiguous because they search only inside one page's container.
     */
    public int viewId = ViewCompat.generateViewId();
    public FromFragment source;
    public boolean retryEnabled = true;
    public Context context;
    public ImageView playIcon;
    public ConstraintLayout itemContainer;
    public ImageView coverImage;
    public AspectRatioFrameLayout aspectRatioFrame;
    public w0_2 player;
    /**
     * Expected to be either an x_2.a_2 or the upstream a_2.a_3 type; buildMediaSource decides
     * between them.
     */
    public Object factory;
    private boolean videoListenerAdded = false;

    private void onItemClick(int position, View view) {
        infoPresenter.onImageClick(gallery.getUris().get(position).toString(), position, gallery.getUris());
    }

    /**
     * Click handler of video pages; flips the field first so the field and the value given to
     * player.o stay in step.
     */
    private void togglePlayWhenReady(View view) {
        playWhenReady = !playWhenReady;
        player.o(playWhenReady);
    }

    public CreatePostPagerGalleryAdapter(
            @NonNull ViewPager viewPager, @NonNull MediaInfoListener presenter, FromFragment from, w0_2 exoPlayer,Object factory
    ) {
        this.viewPager = viewPager;
        this.infoPresenter = presenter;
        this.source = from;
        player = exoPlayer;
        this.factory = factory;
    }

    @Override
    public int getCount() {
        return gallery.getUris().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, because instantiateItem returns the view it adds.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Must be stored before createItemView runs, since that method reads the field rather than
        // a parameter.
        context = container.getContext();
        // Each call overwrites currentItemView and the view fields set while building, and the
        // pager also builds neighbouring pages, so these fields refer to the most recently built
        // page, not necessarily the visible one.
        currentItemView = createItemView(
                gallery.getType(), (Uri) gallery.getUris().get(position), source);
        if (gallery.getType() == CreateAttachPostFragment.Type.IMAGE) {
            // 500 by 375 is a 4:3 ratio, matching the label reported on the next lines.
            ImageLoader.loadResized(gallery.getUris().get(position), (ImageView) currentItemView.findViewById(viewId), 500, 375, false);
            currentItemView.setOnClickListener(view -> onItemClick(position, view));
            infoPresenter.showAspectRatio("4:3");
        } else {
            player.b0();
            playerView.setPlayer(player);
            currentVideoUri = (Uri) gallery.getUris().get(position);
            // Keep the part before "_" as a fallback address for a missing source
            if (currentVideoUri.toString().contains("_")) {
                baseVideoUri = Uri.parse(currentVideoUri.toString().substring(0, currentVideoUri.toString().indexOf("_")));
            }
            buildMediaSource((Uri) gallery.getUris().get(position));
            player.E0(mediaSource, true, false);
            // Starts from the static savedPosition, so a position saved on one page carries over
            // to the next video page that is built.
            player.a0(savedPosition);
            currentItemView.setOnClickListener(this::togglePlayWhenReady);
            player.u(this);
            // Covers are indexed by the same position as the URIs; a shorter covers list makes get
            // throw.
            if (gallery.getCovers() != null && gallery.getCovers().size() > 0) {
                ImageLoader.load(gallery.getCovers().get(position), coverImage, false);
            }
            // Only the four-argument callback changes the layout; the others keep their default
            // behaviour. It is added once, since the player is shared by every page.
            if (!videoListenerAdded) {
            videoListenerAdded = true;
            player.t(new l_2() {
                @Override
                public void o(int i, int i1) {
                    l_2.super.o(i, i1);
                }

                @Override
                public void m() {
                    l_2.super.m();
                }

                @Override
                public void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    boolean isLandscape = width > height;
                    aspectRatioFrame.setAspectRatio(isLandscape ? (float) 16 / 9 : 1);
                    infoPresenter.showAspectRatio(width > height ? "16:9" : "1:1");
                }
            });
            }
            // Reports the full player.b() value before any countdown has started.
            infoPresenter.showRemainingTime(player.b());
            if (playIcon != null) playIcon.setVisibility(View.INVISIBLE);
        }
        container.addView(currentItemView);
        return currentItemView;
    }


    /**
     * Scale type only; the id and layout params are set by createItemView.
     */
    public View createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @SuppressLint("ResourceType")
    public final View createVideoView(Context context, Uri uri, FromFragment from) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setBackgroundColor(Color.BLACK);
        // Replaced on every call; the size callback registered once writes to whichever frame the
        // field holds when the callback fires.
        aspectRatioFrame = new AspectRatioFrameLayout(context);

        playerView = new PlayerView(context);
        playerView.setUseController(false);
        playerView.w();
        playerView.setId(viewId);
        playerView.setLayoutParams(layoutParams);
        aspectRatioFrame.setLayoutParams(layoutParams);
        aspectRatioFrame.addView(playerView);


        RelativeLayout.LayoutParams aspectRatioLP = new RelativeLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(aspectRatioLP);
        relativeLayout.addView(aspectRatioFrame);

        // Overlays exist only for FEED; otherwise these fields are not created here, which is why
        // N3 checks each one for null.
        if (from == FromFragment.FEED) {
            playIcon = new ImageView(context);
            playIcon.setVisibility(View.INVISIBLE);
            playIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_video));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(70, 70);
            // -1 is RelativeLayout.TRUE; the 70 by 70 size is in pixels.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            playIcon.setLayoutParams(lp);
            relativeLayout.addView(playIcon);
            coverImage = new ImageView(context);
            coverImage.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams coverLP = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            coverLP.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            coverImage.setLayoutParams(coverLP);
            // Views added later are drawn on top, so the cover hides the play icon and the
            // progress bar sits above both.
            relativeLayout.addView(coverImage);

            progressBar = new ProgressBar(context);
            progressBar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(70, 70);
            lp1.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            progressBar.setLayoutParams(lp1);
            relativeLayout.addView(progressBar);
        }
        return relativeLayout;
    }

    public final ConstraintLayout createItemView(
            CreateAttachPostFragment.Type contentType, Uri content, FromFragment from) {
        itemContainer = new ConstraintLayout(context);
        View view = contentType == CreateAttachPostFragment.Type.IMAGE ?
                createImageView(context) : createVideoView(context, content, from);
        itemContainer.addView(view);
        // The shared id lets instantiateItem find the image view inside this container.
        view.setId(viewId);
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                );
        view.setLayoutParams(layoutParams);
        return itemContainer;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the visible page saves its position and cancels the timer; neighbouring pages are
        // just removed from the container.
        boolean isCurrent = position == viewPager.getCurrentItem();
        if (player != null && isCurrent)
            savedPosition = player.X();
        container.removeView((View) object);
        if (isCurrent)
            cancelTimer();
    }

    /**
     * Returns this for chaining. Image galleries start the counter at the first page, e.g. 3 URIs
     * give "1/3"; video galleries show no counter.
     */
    public CreatePostPagerGalleryAdapter setGallery(GalleryData data) {
        gallery = data;
        if (data.getType() == CreateAttachPostFragment.Type.IMAGE)
            infoPresenter.showPageCounter(getPageLabel(1, getCount()));
        return this;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // removals, appends and replacements all appear.
        return POSITION_NONE;
    }

    /**
     * The adapter is attached first so that pages are built from the current gallery. A negative
     * index falls back to 0, e.g. -1 selects page 0 while 2 in a list of 5 selects page 2; any
     * exception from setCurrentItem is ignored.
     */
    public void restorePosition(int setCuttentItemPosition) {
        viewPager.setAdapter(this);
        try {
            if (setCuttentItemPosition >= 0 && gallery.getUris().size() >= setCuttentItemPosition)
                viewPager.setCurrentItem(setCuttentItemPosition);
            else
                viewPager.setCurrentItem(0);
        } catch (Exception ignored) {
        }
    }

    public GalleryData getGallery() {
        return gallery;
    }

    /**
     * An x_2.a_2 factory is used as it is; any other value is cast to a_2.a_3 and wrapped in a new
     * x_2.a_2, so any other type fails that cast.
     */
    public final void buildMediaSource(Uri uri) {
        if (factory instanceof x_2.a_2)
            mediaSource = ((x_2.a_2) factory).a(uri);
        else {
            mediaSource = new x_2.a_2(((com.google.android.exoplayer2.upstream.a_2.a_3) factory)).a(uri);
        }
    }

    public final void startCountdown(w0_2 player) {
        // Duration is player.b() minus player.X() in milliseconds, ticking every second; e.g.
        // 30000 - 12000 gives an 18000 ms countdown whose ticks report the milliseconds left.
        progressTimer = new CountDownTimer((long) (player.b() - player.X()), 1000) {
            @Override
            public void onTick(long l) {
                infoPresenter.showRemainingTime(l);
            }

            @Override
            public void onFinish() {
                infoPresenter.showRemainingTime(0);
            }
        };
        progressTimer.start();
    }

    /**
     * Runs 100 ms after the ended state. It stops the countdown, reports the full player.b()
     * value, and clears playWhenReady together with the player so the next click starts playback.
     */
    private void resetPlayback() {
        cancelTimer();
        infoPresenter.showRemainingTime(player.b());
        infoPresenter.onPlaybackEnded();
        playWhenReady = false;
        player.o(false);
        player.a0(1);
    }

    @Override
    public void N3(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1: // idle
                if (coverImage != null) coverImage.setVisibility(View.VISIBLE);
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                break;
            case 2: // buffering
                if (playIcon != null) playIcon.setVisibility(View.INVISIBLE);
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                // Stops the countdown while buffering; a new timer starts on the next ready state
                // that has play set.
                cancelTimer();
                break;
            case 3: // ready
                infoPresenter.onVideoReady();
                infoPresenter.showRemainingTime(player.b() - player.X());
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                if (coverImage != null) coverImage.setVisibility(View.GONE);
                if (playWhenReady) {
                    if (playbackListener != null)
                        playbackListener.onPlaybackStart();
                    if (playIcon != null) playIcon.setVisibility(View.INVISIBLE);
                    if (coverImage != null) coverImage.setVisibility(View.INVISIBLE);
                    // A new timer is created on each ready-and-playing event and replaces the one
                    // held in the field.
                    startCountdown(player);
                } else {
                    if (coverImage != null) coverImage.setVisibility(View.INVISIBLE);
                    if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                    if (progressBar != null) progressBar.setVisibility(View.INVISIBLE);
                    // The paused position goes into the static field, so a rebuilt page resumes
                    // from it.
                    savedPosition = player.X();
                    cancelTimer();
                    infoPresenter.setPaused(true);
                }
                break;
            case 4: // ended
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                // The Handler is bound to the looper of the calling thread.
                Handler handler = new Handler();
                handler.postDelayed(this::resetPlayback, 100);
        }
    }

    /**
     * Stops only the timer currently held in the field; does nothing if none has been started.
     */
    public final void cancelTimer() {
        if (progressTimer != null) progressTimer.cancel();
    }

    public void pausePlayer() {
        player.o(false);
    }

    /**
     * Acts only while player.G() returns true; it also records player.X() into savedPosition.
     */
    public void togglePlayback() {
        if (player != null && player.G()) {
            playWhenReady = !playWhenReady;
            player.o(playWhenReady);
            savedPosition = player.X();
        }
    }

    @Override
    public void M2(ExoPlaybackException error) {
        // Only source errors whose cause is an HTTP invalid response code are examined; all other
        // errors are ignored here.
        if (error.a == ExoPlaybackException.TYPE_SOURCE) {
            IOException cause = error.e();
            if (cause instanceof HttpDataSource.HttpDataSourceException) {
                HttpDataSource.HttpDataSourceException httpError = (HttpDataSource.HttpDataSourceException) cause;
                oc.i_2 requestDataSpec = httpError.b;
                if (httpError instanceof HttpDataSource.InvalidResponseCodeException) {
                    int errorResponseCode = ((HttpDataSource.InvalidResponseCodeException) httpError).c;
                    // On a missing source, retry once with the address without its suffix
                    if (retryEnabled && errorResponseCode == 404
                            && currentVideoUri != null && currentVideoUri.toString().contains("_")) {
                        // retryEnabled is cleared before the reload so a 404 from the fallback is
                        // not retried, and it is never set back to true, so each adapter retries
                        // at most once.
                        player.b0();
                        buildMediaSource(baseVideoUri);
                        retryEnabled = false;
                        player.D0(mediaSource);
                    }
                }
            }
        }
    }

    /**
     * Removes the visible entry and reads the current item again after notifying. E.g. with 4
     * items at index 1, removal leaves 3 and shows "2/3"; with none left the raw index is used,
     * e.g. "0/0".
     */
    public void removeItem(ViewPager viewPager) {
        gallery.getUris().remove(viewPager.getCurrentItem());
        this.notifyDataSetChanged();
        infoPresenter.showPageCounter(getPageLabel(getCount() != 0 ? viewPager.getCurrentItem() + 1 : viewPager.getCurrentItem(), getCount()));
    }

    /**
     * performClick runs the page's click listener, which for video pages is togglePlayWhenReady,
     * so a second call pauses again.
     */
    public void playIfVideo() {
        if (player != null && gallery.getType() == CreateAttachPostFragment.Type.VIDEO && getCount() > 0) {
            if (currentItemView != null)
                currentItemView.performClick();
        }
    }

    public void setPlaybackListener(PlaybackListener clickListeners) {
        playbackListener = clickListeners;
    }

    /**
     * Only FEED adds the cover, play icon and progress overlays to video pages.
     */
    public enum FromFragment {CREATE_POST, FEED}

    /**
     * Incoming URIs go before the existing ones: existing [A, B] plus incoming [C] gives [C, A,
     * B]. The incoming object replaces the field, so its type and covers are used from then on;
     * null or empty input changes nothing.
     */
    public void appendGallery(GalleryData dataGallery, ViewPager viewPager1) {
        if (dataGallery.getUris() != null && dataGallery.getUris().size() > 0) {
            List<Uri> uriList = new ArrayList<>(dataGallery.getUris());
            uriList.addAll(gallery.getUris());
            dataGallery.setUris(uriList);
            gallery = dataGallery;
            this.notifyDataSetChanged();
            if (gallery.getType() == CreateAttachPostFragment.Type.IMAGE)
                infoPresenter.showPageCounter(getPageLabel(viewPager1.getCurrentItem() + 1, getCount()));
        }
    }

    /**
     * Called from N3 when the player is ready and play is set.
     */
    public interface PlaybackListener {
        void onPlaybackStart();
    }

    /**
     * Formats the two numbers as a label, e.g. (2, 5) gives "2/5".
     */
    public final String getPageLabel(int currentPosition, int totalSize) {
        return String.format("%s/%s", currentPosition, totalSize);
    }

    /**
     * Replaces the URI in place, so the count is unchanged; the index must lie within the list or
     * List.set throws.
     */
    public void replaceUriAt(int savePositionCrop, Uri selectedImageUri) {
        gallery.getUris().set(savePositionCrop, selectedImageUri);
        notifyDataSetChanged();
    }


}
