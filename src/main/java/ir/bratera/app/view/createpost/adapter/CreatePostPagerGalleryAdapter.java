/*
 * Feeds a ViewPager with one page per image of an AttachmentItem; each page is an inflated layout
 * whose image is loaded by ImageLoader and whose click is passed to the listener with its
 * position. Callers chain create, setGallery, setCount and setListener, then call showPage, which
 * attaches the adapter and picks the start page. The page count comes only from setCount, not from
 * the gallery. The count must therefore not exceed the number of gallery images, or
 * instantiateItem will index past the list.
 */
package ir.bratera.app.view.createpost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import androidx.viewpager.widget.PagerAdapter;

import ir.bratera.app.R;

import app.core.shared.data.model.attachment.AttachmentItem;
import ir.bratera.app.common.utils.glide.ImageLoader;
import app.core.shared.ui.list.adapter.AttachmentAdapter;

public class CreatePostPagerGalleryAdapter extends PagerAdapter {
    public final ViewPager viewPager;
    public int count;
    public AttachmentAdapter.AttachmentListener listener;

    /**
     * Rebound by every instantiateItem call, so it points at the most recently inflated page's
     * image, not at the image for any particular position.
     */
    @BindView(R.id.imageView)
    public ImageView imageView;

    public AttachmentItem gallery;

    public CreatePostPagerGalleryAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static CreatePostPagerGalleryAdapter create(ViewPager viewPager) {
        return new CreatePostPagerGalleryAdapter(viewPager);
    }

    /**
     * The adapter is set before setCurrentItem so the position refers to these pages. An index
     * outside the gallery's images, such as 5 with three images or -1, falls back to page 0. If
     * the gallery is unset, the exception is logged instead of thrown.
     */
    public void showPage(int position) {
        viewPager.setAdapter(this);
        try {
            if (position >= 0 && gallery.getImages().size() > position) {
                viewPager.setCurrentItem(position);
            } else {
                viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public CreatePostPagerGalleryAdapter setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        container.getContext();
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_createpost_items_pager_item_photo, container, false);
        ButterKnife.bind(this, view);
        ImageLoader.load(getGallery().getImages().get(position), imageView, 500, 375,false);

        imageView.setOnClickListener(v -> listener.onImageClick(position));
        container.addView(view);
        return view;
    }

    public AttachmentItem getGallery() {
        return gallery;
    }

    public int getGalleryCount() {
        return count;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return getGalleryCount();
    }

    public CreatePostPagerGalleryAdapter setGallery(AttachmentItem gallery) {
        this.gallery = gallery;
        return this;
    }

    public CreatePostPagerGalleryAdapter setListener(AttachmentAdapter.AttachmentListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are always re-created
        return -2;
    }
}
