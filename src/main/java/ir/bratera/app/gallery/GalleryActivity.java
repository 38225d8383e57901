/*
 * Shows a list of image URLs as swipeable full-screen pages with a horizontal indicator strip. The
 * URL list and starting page come from the launching intent's extras, and each page loads its
 * image with caching turned off and makes it zoomable. Swiping scrolls the indicator to the
 * selected page, and a tap reported through onClick moves the pager, so both views stay in step
 * over the shared imageUrls list.
 */
package ir.bratera.app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.common.utils.glide.ImageLoader;


import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;

import java.util.ArrayList;

import com.ablanco.zoomy.Zoomy;

public class GalleryActivity extends BaseActivity implements GalleryIndicatorItemListener {

    /**
     * Stays an empty list when the intent has no extras; the pager adapter reads this field on
     * every bind and count.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public int initialPosition = 0;

    @BindView(R.id.activity_gallery_cancel_imageview)
    public ImageView cancel;
    @BindView(R.id.activity_gallery_Indicator_recyclerview)
    public RecyclerView recyclerViewIndicator;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * Reads the outer activity's imageUrls directly rather than holding its own list, so its item
     * count and pages follow that field.
     */
    public class GalleryPagerAdapter extends RecyclerView.Adapter<GalleryPagerAdapter.ImageViewHolder> {
        public Context context;

        public GalleryPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.gallery_image_item, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            holder.bindImage(imageUrls.get(position));
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img_gallery);
            }

            /**
             * Registers zoom on the page image each time it is bound, which needs context to be an
             * Activity; the options skip both disk and memory cache, so every bind loads the URL
             * again.
             */
            public void bindImage(String url) {
                new Zoomy.Builder((Activity) context).target(imageView).register();
                RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                ImageLoader.loadImage(url, imageView, mRequestOptions, false);
            }
        }


    }

    /**
     * Finishes without setting a result, unlike the back press, and fades the screen out.
     */
    private void onCancelClicked(View view) {
        finish();
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    @Override
    public void onBackPressed() {
        // Overrides back without calling super, returning RESULT_OK with fixed id and description
        // extras to the caller.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("id", "1");
        returnIntent.putExtra("description", "sendback description from 2nd activity");
        setResult(RESULT_OK, returnIntent);
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: it sets the layout and binds the views that the lines below use.
        setupViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUrls = extras.getStringArrayList("imagesUrls");
            initialPosition = extras.getInt("initialPosition");
        }

        recyclerViewIndicator.setAdapter(new GalleryIndicatorAdapter(imageUrls, this));
        // One image or none gets no indicator strip; for example a single URL gives size 1, which
        // hides it.
        if (imageUrls.size() < 2) {
            recyclerViewIndicator.setVisibility(View.GONE);
        }
        setupViewPager();

    }

    public final void setupViewPager() {
        final GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // Keeps the indicator list scrolled to the current page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                recyclerViewIndicator.scrollToPosition(position);
            }
        });

        // Only applies a start position inside the list: with three URLs and initialPosition 5, 5
        // > 2 so the pager stays on page 0; an empty list gives a bound of -1, so nothing is set.
        if (initialPosition <= pagerAdapter.getItemCount() - 1) {
            viewPager.setCurrentItem(initialPosition);
        }
    }

    public final void setupViews() {
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerViewIndicator.setLayoutManager(layoutManager);

        cancel.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onClick(int position) {
        viewPager.setCurrentItem(position);

    }
}
