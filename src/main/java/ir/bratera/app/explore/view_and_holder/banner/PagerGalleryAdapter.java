/*
 * Feeds a list of image URLs to a ViewPager as pages and can advance them on a timer. h inflates a
 * page, binds its views with ButterKnife and loads the URL. When a host is present it loads with
 * centre-crop and rounded corners, otherwise plainly, and taps are forwarded to pageListener.
 * startAutoScroll runs a java.util.Timer whose ticks are posted to a Handler, and stopAutoScroll
 * tears all of that down; enableTouchPause stops it while dragging. With autoPlay the list is
 * stored reversed and paged backward from the last index, so [A,B,C] becomes [C,B,A] shown as A,
 * B, C. setAutoPlay must come before setImageUrls, and setImageUrls before attachToViewPager or
 * startAutoScroll.
 */
package ir.bratera.app.explore.view_and_holder.banner;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import e.h0.a.a;
import e.o.a.e_2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ir.bratera.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import ir.bratera.app.common.utils.other.DisplayUtils;

public class PagerGalleryAdapter extends a {
    public boolean autoPlay = false;
    public Timer autoScrollTimer;
    public TimerTask autoScrollTask;
    /**
     * Last delay and period passed to startAutoScroll, reused when a touch ends to restart with
     * the same timing.
     */
    public int delaySeconds = 5;
    public int periodSeconds = 5;
    public ArrayList<String> imageUrls;

    public Handler handler;
    public Runnable autoScrollRunnable;
    public e_2 host;
    public final ViewPager viewPager;

    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.imageView)
    public ImageView imageView;
    public PageActionListener pageListener;

    public PagerGalleryAdapter(e_2 host, ViewPager viewPager) {
        this.host = host;
        this.viewPager = viewPager;
    }

    public static PagerGalleryAdapter create(e_2 host, ViewPager viewPager) {
        return new PagerGalleryAdapter(host, viewPager);
    }

    public static PagerGalleryAdapter createWithoutHost(ViewPager viewPager) {
        return new PagerGalleryAdapter(null, viewPager);
    }


    @Override
    public int d() {
        return imageUrls.size();
    }

    @Override
    public boolean i(View view, Object object) {
        return view == object;
    }

    @Override
    public Object h(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).
                inflate(R.layout.item_image_pager, container, false);

        ButterKnife.bind(this, view);


        if (host != null) {
            // Padding is in raw pixels, while the corner radius is converted from 20 dp.
            constraintLayout.setPadding(30, 15, 30, 0);
            DisplayUtils displayUtils = new DisplayUtils(host);
            BaseRequestOptions options = new RequestOptions()
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners((int) displayUtils.dpToPx(20.0F))
                    );
            lib.base.core.util.image.loading.ImageLoader.loadWithOptions(imageUrls.get(position), imageView, options, false);
        } else {
            lib.base.core.util.image.loading.ImageLoader.load(imageUrls.get(position), imageView);

        }
        // The lambda captures this page's position, since the imageView field changes when later
        // pages are created.
        imageView.setOnClickListener(view1 -> onImageClicked(position, view1));

        // The view is added to the container and returned as the page key that i and a work with.
        container.addView(view);
        return view;
    }

    private void onImageClicked(int position, View view) {
        // With autoPlay the position indexes the reversed list; for example, with three URLs, page
        // 0 is the last original URL.
        pageListener.onPageAction(position, isAutoPlay());
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // Move and scroll events stop the timer; any other action, such as down or up, restarts it
        // with the stored timing. Returning false lets the ViewPager still handle the swipe.
        try {
            if (event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_MOVE) {
                stopAutoScroll();
            } else {
                startAutoScroll(delaySeconds, periodSeconds);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void stopAutoScroll() {
        // Cancel the timer & timer task
        if (autoScrollTask != null) {
            autoScrollTask.cancel();
            autoScrollTask = null;
        }
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            autoScrollTimer = null;
        }
        // Remove any on-going auto-scroll tasks
        if (handler != null && autoScrollRunnable != null) {
            // Drops ticks already posted to the handler but not yet run, which cancelling the
            // timer alone would leave queued.
            handler.removeCallbacks(autoScrollRunnable);

            handler = null;
            autoScrollRunnable = null;
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }


    public PagerGalleryAdapter attachToViewPager() {
        viewPager.setAdapter(this);
        if (isAutoPlay())
            viewPager.setCurrentItem(imageUrls.size() - 1);
        return this;
    }

    public PagerGalleryAdapter setImageUrls(ArrayList<String> imageUrls) {
        if (isAutoPlay()) {
            // A reversed copy is made, so the caller's list stays in its order; without autoPlay
            // the caller's list itself is kept.
            ArrayList<String> tmp = new ArrayList<>(imageUrls);
            Collections.reverse(tmp);
            this.imageUrls = tmp;
        } else {
            this.imageUrls = imageUrls;

        }
        return this;
    }

    public PagerGalleryAdapter setPageListener(PageActionListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    public PagerGalleryAdapter setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public PagerGalleryAdapter startAutoScroll(final int delaySeconds, final int periodSeconds) {
        this.delaySeconds = delaySeconds;
        this.periodSeconds = periodSeconds;
        // Clears any previous timer first, so only one auto-scroll runs at a time.
        stopAutoScroll();

        // Seconds become milliseconds; for example, 5 becomes 5000.
        final int DELAY_MS = delaySeconds * 1000; // Delay in milliseconds before task is to be executed.
        final int PERIOD_MS = periodSeconds * 1000; // Time in milliseconds between successive task executions.

        final Runnable Update = () -> {
            try {
                if (!isAutoPlay()) {
                    int cur = viewPager.getCurrentItem();
                    // Forward paging wraps round; with three images the sequence is 0, 1, 2, 0.
                    if (cur == imageUrls.size() - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                } else {
                    // Backward paging for autoPlay wraps from 0 to the last index: 2, 1, 0, 2.
                    if (viewPager.getCurrentItem() != 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);

                    } else {
                        viewPager.setCurrentItem(imageUrls.size() - 1);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        };

        // Only start auto-scroll if more than one image
        if (imageUrls.size() > 1) {

            autoScrollTimer = new Timer(); // At this line a new Thread will be created
            // new Handler() binds to the calling thread's Looper, so ticks run there rather than
            // on the Timer thread; this method must be called from a Looper thread.
            final Handler tickHandler = new Handler();
            this.handler = tickHandler;
            autoScrollRunnable = Update;
            autoScrollTask = new TimerTask() {
                @Override
                public void run() {
                    tickHandler.post(Update);
                }
            };
            // The first tick comes after DELAY_MS and later ones every PERIOD_MS at a fixed rate.
            autoScrollTimer.scheduleAtFixedRate(autoScrollTask, DELAY_MS, PERIOD_MS);
        }
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public PagerGalleryAdapter enableTouchPause() {
        try {
            // Setting this listener replaces any touch listener already on the ViewPager.
            viewPager.setOnTouchListener(this::handleTouch);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    /**
     * Receives the tapped page index, which refers to the reversed list when autoPlay is on,
     * together with the autoPlay flag.
     */
    public interface PageActionListener {
        void onPageAction(int position, boolean autoPlay);
    }
}
