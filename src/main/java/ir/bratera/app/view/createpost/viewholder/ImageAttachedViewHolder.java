/*
 * Shows an image attachment as a title, a paged gallery with tab dots, and buttons to add, remove
 * or crop images. bind picks the title suffix, colour and arrow icon from the image count, fills
 * the gallery adapter and reconnects the tabs, then installs click handlers. Remove and crop both
 * record a page in the static lastTabPosition before telling the listener, and the next bind opens
 * the gallery at that page, so that value is shared by every instance.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.view.createpost.adapter.CreatePostPagerGalleryAdapter;

import app.core.shared.data.model.attachment.AttachmentItem;
import shared.app.core.util.TypefaceHelper;
import app.core.shared.ui.list.adapter.AttachmentAdapter;

public class ImageAttachedViewHolder extends RecyclerView.ViewHolder {
    // Page shown again when the gallery is bound next time
    public static int lastTabPosition = 0;

    public final AttachmentAdapter.AttachmentListener listener;
    @BindView(R.id.imageAttachedTitle)
    public TextView title;
    public SpannableStringBuilder titleText;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.imgUnattach)
    public ImageView imgUnattach;
    @BindView(R.id.imgCrop)
    public ImageView imgCrop;
    @BindView(R.id.imgArrow)
    public ImageView imgArrow;

    public final TypefaceHelper textStyler;

    public ImageAttachedViewHolder(View view, AttachmentAdapter.AttachmentListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        textStyler = new TypefaceHelper(view.getContext());
    }

    public void bind(final AttachmentItem item) {
        // With four images the title no longer adds more
        if (item.getImages().size() == 4) {
            // Exactly four images disables the title, shows the grey chevron and colours the title
            // with freeFontColor; any other count keeps it enabled with the add-image icon and
            // lightOrange.
            title.setEnabled(false);
            String text = itemView.getResources().getString(R.string.nonFree);
            imgArrow.setImageResource(R.drawable.ic_chevron_left_grey);
            bindTitle(item, text, itemView.getResources().getColor(R.color.freeFontColor));
        } else {
            title.setEnabled(true);
            String text = itemView.getResources().getString(R.string.free);
            imgArrow.setImageResource(R.drawable.ic_add_image);
            bindTitle(item, text, itemView.getResources().getColor(R.color.lightOrange));
        }
        textStyler.applyTypeface(title, item.getStyle());

        // A single image is shown without tab dots; two or more show them.
        if (item.getImages().size() == 1)
            tabLayout.setVisibility(View.GONE);
        else
            tabLayout.setVisibility(View.VISIBLE);

        CreatePostPagerGalleryAdapter adapter = CreatePostPagerGalleryAdapter.create(viewPager);
        adapter.setGallery(item);
        adapter.setCount(item.getImages().size());
        adapter.setListener(listener);
        adapter.showPage(lastTabPosition);

        // The adapter is fully set up before this call so the tabs are built from the final count;
        // passing true makes the TabLayout refresh its tabs when the pager's content changes.
        tabLayout.setupWithViewPager(viewPager, true);
        title.setOnClickListener(view -> listener.onAddClicked());

        imgUnattach.setOnClickListener(view -> {
            // Records the page before the removed one, so removing page 2 reopens at page 1; the
            // listener still receives the removed page's own index.
            lastTabPosition = tabLayout.getSelectedTabPosition() - 1;
            listener.onUnattachClicked(tabLayout.getSelectedTabPosition());
        });
        imgCrop.setOnClickListener(view -> {
            // Crop keeps the current page so the gallery reopens on the image that was cropped.
            lastTabPosition = tabLayout.getSelectedTabPosition();
            listener.onCropClicked(tabLayout.getSelectedTabPosition());
        });
    }

    /**
     * colorId receives a colour value already resolved by getColor, not a resource id; the title
     * takes that colour and the suffix after the space gets freeFontColor at 10dp.
     */
    public final void bindTitle(AttachmentItem item, String add, int colorId) {
        try {
            String text = item.getTitle() + " " + add;

            titleText = new SpannableStringBuilder(text);
            titleText.setSpan(new ForegroundColorSpan(colorId), 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.freeFontColor)), item.getTitle().length() + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setSpan(new AbsoluteSizeSpan(10, true), item.getTitle().length() + 1, text.length(), 0);

            title.setText(titleText);
        } catch (Exception E) {
            String text = item.getTitle() + " " + itemView.getResources().getString(R.string.free);
            title.setText(text);
        }
    }
}
