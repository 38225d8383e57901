/*
 * Shows a list of image URLs as swipeable ViewPager pages and can advance them on a timer. Callers
 * chain create, setImageUrls, setOnImageClickListener and attachToViewPager in that order, because
 * getCount reads imageUrls as soon as the pager has the adapter. startAutoScroll runs a
 * java.util.Timer whose background ticks post a page-advance step to a Handler, so the pager is
 * changed only on that Handler's thread. stopAutoScroll tears down the timer, the task and the
 * last posted step, and both methods share the timer, timerTask, handler and scrollRunnable
 * fields.
 */
package ir.bratera.app.view.feed.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class FeedPagerGalleryAdapter extends PagerAdapter {
    public Timer timer;
    public TimerTask timerTask;
    public Handler handler;
    public Runnable scrollRunnable;
    /**
     * ButterKnife rebinds this to the image of whichever page was inflated most recently; each
     * page keeps its own view only through the layout returned for it.
     */
    @BindView(R.id.imageView)
    public ImageView imageView;
    public final ViewPager viewPager;
    public ArrayList<String> imageUrls;
    public OnImageClickListener clickListener;

    public static FeedPagerGalleryAdapter create(ViewPager viewPager) {
        return new FeedPagerGalleryAdapter(viewPager);
    }

    public FeedPagerGalleryAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.getContext();
        final View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.feed_pager_gallery_adapter, container, false);
        // Binding onto the adapter itself points imageView at this new page's image before the URL
        // is loaded into it.
        ButterKnife.bind(this, layout);
        ImageLoader.load(imageUrls.get(position), imageView);
        // The handler captures this page's index, so a listener must be set before any page is
        // tapped; it receives that index and the tapped view.
        imageView.setOnClickListener(view -> clickListener.onImageClick(position, view));
        container.addView(layout);
        // The page view is its own key, which is why isViewFromObject can compare by identity.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public FeedPagerGalleryAdapter setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public FeedPagerGalleryAdapter setOnImageClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public FeedPagerGalleryAdapter attachToViewPager() {
        viewPager.setAdapter(this);
        return this;
    }

    /**
     * Delays are in seconds and converted to milliseconds, so (2, 5) first advances after 2000 ms
     * and then every 5000 ms. With one image or none nothing is scheduled, and imageUrls must
     * already be set. Calling stopAutoScroll first keeps a restart from leaving a second timer
     * running.
     */
    public FeedPagerGalleryAdapter startAutoScroll(int initDelaySecond, int scrollDelaySecond) {
        stopAutoScroll();
        if (imageUrls.size() > 1) {
            final FeedPagerGalleryAdapter adapter = this;
            timer = new Timer();
            // The no-argument Handler uses the calling thread's Looper, so this must be called on
            // a thread that has one, normally the main thread where the pager lives.
            final Handler tickHandler = new Handler();
            handler = tickHandler;
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Advance one page, wrapping back to the first after the last
                    final Runnable step = scrollRunnable = () -> {
                        try {
                            // At the last index, e.g. index 3 of four images, the pager jumps back
                            // to 0; otherwise it moves forward one page with smooth scrolling.
                            if (viewPager.getCurrentItem() == adapter.imageUrls.size() - 1)
                                viewPager.setCurrentItem(0);
                            else
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        } catch (Exception exception) {
                            // Any error while paging is logged and swallowed so the timer keeps
                            // firing.
                            Crashlytics.logException(exception);
                        }

                    };
                    tickHandler.post(step);
                }
            };
            timer.scheduleAtFixedRate(this.timerTask, initDelaySecond * 1000, scrollDelaySecond * 1000);
        }
        return this;
    }

    /**
     * Each field is null-checked, so this does nothing when auto-scroll was never started and can
     * be called repeatedly.
     */
    public void stopAutoScroll() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (handler != null && scrollRunnable != null) {
            // Removes the step posted by the latest tick if it has not run yet.
            handler.removeCallbacks(scrollRunnable);
            handler = null;
            scrollRunnable = null;
        }

    }

    public interface OnImageClickListener {
        void onImageClick(int index, View view);
    }
}
