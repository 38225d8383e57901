/*
 * Binds one order row that shows a tracking code, a copy button and a link to the postal tracking
 * page. The constructor keeps the hosting fragment and lets ButterKnife fill the four view fields.
 * showTracking then fills those fields on each bind, wiring the copy button, a clickable span and
 * the container's visibility from its two arguments. Link taps go through openTrackingLinkFor,
 * which prefers the fragment's activity and otherwise falls back to the application instance.
 */
package ir.bratera.app.view.order.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import ir.bratera.app.App;
import ir.bratera.app.R;

import ir.bratera.app.common.base.BaseFragment;
import shared.client.core.util.UrlOpener;

public class OrderTrackingButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_tracking_from_post)
    public TextView      tvTrackingFromPost;

    @BindView(R.id.tv_tracking_code)
    public TextView      tvTrackingCode;

    @BindView(R.id.btn_tracking_copy_button)
    public Button copy;

    @BindView(R.id.layout_tracking_container)
    public ConstraintLayout trackingContainer;

    /**
     * May be null, which is why openTrackingLinkFor checks it before asking for its activity.
     */
    public final BaseFragment fragment;

    public OrderTrackingButtonViewHolder(BaseFragment fragment , View itemView) {
        super(itemView);
        this.fragment = fragment;
        // Fills the four @BindView fields, and showTracking dereferences them, so it must not run
        // before this.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind and replaces each listener and span, so a recycled holder keeps nothing
     * from its earlier row. showOnPost only toggles trackingContainer, and the other views are
     * filled either way.
     */
    public void showTracking(boolean showOnPost, final String link) {
        tvTrackingCode.setText(link);
        // LinkMovementMethod lets any link spans in the code text respond to taps.
        tvTrackingCode.setMovementMethod(LinkMovementMethod.getInstance());

        if (showOnPost) {
            trackingContainer.setVisibility(View.VISIBLE);

        } else {
            // GONE rather than INVISIBLE, so the hidden container takes no space in the row.
            trackingContainer.setVisibility(View.GONE);

        }
        // The lambda captures link, so the clipboard receives the code of the row bound most
        // recently.
        copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) itemView.getContext().getSystemService(Context
                    .CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("کدرهگیری", link);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(App.getInstance(), 2131886782, Toast.LENGTH_SHORT).show();
        });
        String txtLink = App.getInstance().getResources().getString(2131886976);
        SpannableStringBuilder sb = new SpannableStringBuilder(txtLink);
        // The span covers the whole label text, so a tap anywhere on it opens the tracking page.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // If opening the page with the code appended throws, the page is opened again
                // without the code.
                try {
                    openTrackingLinkFor("http://newtracking.post.ir?id=" + link);
                } catch (Exception ex) {
                    openTrackingLinkFor("http://newtracking.post.ir");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The text is recoloured and underlined each time it is drawn, and the same colour
                // resource is used for the tap highlight below.
                ds.setColor(ContextCompat.getColor(itemView.getContext(), 2131099943));
                ds.setUnderlineText(true);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either end.
        sb.setSpan(clickableSpan, 0, txtLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTrackingFromPost.setText(sb);
        tvTrackingFromPost.setMovementMethod(LinkMovementMethod.getInstance());
        tvTrackingFromPost.setHighlightColor(App.getInstance().getResources().getColor(2131099943));
    }

    /**
     * Uses the fragment's activity while the fragment is attached. A null or detached fragment
     * falls back to opening from the application instance.
     */
    public final void openTrackingLinkFor(final String url) {
        if (fragment != null && fragment.getActivity() != null) {
            UrlOpener.openInActivity(fragment.getActivity(), url);
        } else {
            UrlOpener.openFromContext(App.getInstance(), url);
        }
    }
}
