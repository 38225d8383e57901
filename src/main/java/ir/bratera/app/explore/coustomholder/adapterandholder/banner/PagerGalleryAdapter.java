/*
 * Feeds a ViewPager with one page per image URL, reports taps on a page's image, and can advance
 * the pager on a timer. Callers build it with setPager, configure it through chained setters, and
 * attach it with setAdapter. Call order matters: setRtl must come before setImageUrls so the list
 * gets reversed, and setImageUrls must come before setAdapter, setSlideShow or anything else that
 * reads the list. The timer, task, handler and last posted runnable are shared between
 * setSlideShow, the touch listener and cancelSlideShow, which tears them down.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.SizeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class PagerGalleryAdapter extends PagerAdapter {
    /**
     * instantiateItem rebinds this field and constraintLayout to each newly inflated page, so they
     * always point at the most recently created page rather than any particular one.
     */
    @BindView(R.id.item_feedgallery_imageview)
    ImageView imageView;
    @BindView(R.id.item_feedgallery_constrainlayout)
    ConstraintLayout constraintLayout;
    private Context context;
    private ArrayList<String> imageUrls;
    private final ViewPager viewPager;
    private boolean isRtl;
    private int countpager;
    private final boolean isStopByTouch;
    private final FragmentActivity activity;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds before the first slideshow step and between steps; both default to 5 and are stored
     * so the touch listener can restart the slideshow with the same values.
     */
    private int delays;
    private int periods;
    private Handler mHandler;
    private ClickListeners clickListeners;
    /**
     * Latest step posted to mHandler, kept so cancelSlideShow can remove it if it has not run yet.
     */
    private Runnable workRunnable;

    public static PagerGalleryAdapter setPager(ViewPager viewPager) {
        return new PagerGalleryAdapter(viewPager);
    }

    public static PagerGalleryAdapter setPager(FragmentActivity activity, ViewPager viewPager) {
        return new PagerGalleryAdapter(activity, viewPager);
    }

    private PagerGalleryAdapter(ViewPager viewPager) {
        this.isRtl = false;
        this.isStopByTouch = false;
        this.delays = 5;
        this.periods = 5;
        this.activity = null;
        this.viewPager = viewPager;
    }

    /**
     * When an activity is given, pages get top padding and load images through imageNormal instead
     * of imageNormalNoBitmap.
     */
    private PagerGalleryAdapter(FragmentActivity activity, ViewPager viewPager) {
        this.isRtl = false;
        this.isStopByTouch = false;
        this.delays = 5;
        this.periods = 5;
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // imageUrls starts null, so setImageUrls must run before the pager asks for the count.
        return imageUrls.size();
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.context = container.getContext();
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_feedgallery, container, false);
        ButterKnife.bind(this, view);
        if (activity != null) {
            // View.setPadding takes raw pixels, so this is 15 pixels, not 15 dp.
            constraintLayout.setPadding(0, 15, 0, 0);
            SizeUtil dimension = new SizeUtil(activity);
            GlideHelper.imageNormal(this.imageUrls.get(position), this.imageView, false);
        } else
            GlideHelper.imageNormalNoBitmap(this.imageUrls.get(position), this.imageView);

        // Each page's position is captured here. The listener is called without a null check, so
        // setOnClickListener must be called before any page is tapped.
        imageView.setOnClickListener(v -> clickListeners.OnClick(position, isRtl()));

        container.addView(view);
        return view;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public boolean isRtl() {
        return isRtl;
    }

    public PagerGalleryAdapter setAdapter() {
        this.viewPager.setAdapter(this);
        // In RTL mode setImageUrls reversed the list, so opening at the last index shows the first
        // original URL; with 4 URLs, the pager opens at item 3.
        if (this.isRtl()){
            this.viewPager.setCurrentItem(imageUrls.size() - 1);
        }
        return this;
    }

    public PagerGalleryAdapter setImageUrls(ArrayList<String> imageUrls) {
        // The reversal is done on a copy, so the caller's list keeps its order; the LTR branch
        // stores the caller's list itself.
        if (this.isRtl()) {
            ArrayList<String> urls = new ArrayList<>(imageUrls);
            Collections.reverse(urls);
            this.imageUrls = urls;
        } else {
            this.imageUrls = imageUrls;
        }
        return this;
    }

    public PagerGalleryAdapter setOnClickListener(PagerGalleryAdapter.ClickListeners clickListeners) {
        this.clickListeners = clickListeners;
        return this;
    }

    public PagerGalleryAdapter setRtl(boolean rtl) {
        isRtl = rtl;
        return this;
    }

    public PagerGalleryAdapter setSlideShow(int delays, int periods) {
        this.delays = delays;
        this.periods = periods;
        // Cancelling first keeps repeated calls from stacking timers. With fewer than two URLs
        // nothing is scheduled. With the defaults 5 and 5, the first step fires after 5000 ms and
        // then every 5000 ms.
        cancelSlideShow();
        if (this.imageUrls.size() > 1) {
            this.timer = new Timer();
            // The no-argument Handler binds to the calling thread's looper. Each step starts on
            // the Timer's thread and is posted back here before it touches the ViewPager.
            final Handler handler = new Handler();
            this.mHandler = handler;
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    Runnable runnable = () -> {
                        try {
                            // LTR steps forward and wraps from the last item to 0; RTL steps
                            // backward and wraps from 0 to the last item. With 3 URLs in RTL
                            // starting at 2, the items go 2, 1, 0, 2.
                            if (!isRtl()) {
                                if (viewPager.getCurrentItem() == imageUrls.size() - 1) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                }
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                } else {
                                    viewPager.setCurrentItem(imageUrls.size() - 1);
                                }
                            }
                        } catch (Exception e) {
                        }
                    };

                    workRunnable = runnable;
                    handler.post(runnable);
                }
            };
            timer.scheduleAtFixedRate(this.timerTask, delays * 1000, periods * 1000);
        }
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public PagerGalleryAdapter stopSlideShowByTouch() {
        try {
            // Move and scroll events stop the timer. Any other action, including down and up,
            // restarts it with the stored delays and periods, so the countdown begins again once a
            // swipe ends. Returning false leaves the event to the ViewPager, so swiping still
            // works.
            viewPager.setOnTouchListener((v, event) -> {
                try {

                    if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_SCROLL) {
                        cancelSlideShow();
                    } else {
                        setSlideShow(delays, periods);
                    }

                } catch (Exception ignored) {
                }
                return false;
            });
        } catch (Exception ex) {
        }
        return this;
    }

    public void cancelSlideShow() {
        // Each part is null-checked, so the call does nothing when no slideshow is running.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (mHandler != null) {
            if (workRunnable != null) {
                mHandler.removeCallbacks(workRunnable);
                mHandler = null;
                workRunnable = null;
            }
        }
    }

    /**
     * Receives the tapped page's index in the adapter's list, which is reversed in RTL mode,
     * together with the RTL flag.
     */
    public interface ClickListeners {
        void OnClick(int posishen, boolean isRtl);
    }
}
