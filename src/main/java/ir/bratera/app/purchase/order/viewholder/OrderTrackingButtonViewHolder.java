/*
 * Fills one order list row with a shipment tracking code, a copy button and a link text that opens
 * a tracking page. The constructor binds the views and takes a TrackersViewModel scoped to the
 * given fragment, so holders created with the same fragment share one instance. bind then sets
 * visibility and rebuilds the listeners from its arguments. Tapping the link opens a page through
 * openCustomChromeTab and afterwards reports the order id to the view model.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.webview.WebViewUtils;

public class OrderTrackingButtonViewHolder extends RecyclerView.ViewHolder {


    private final BaseFragment baseFragment;
    @BindView(R.id.item_order_dispatch_info_tracking_code_editText)
    public TextView tvTrackingCode;
    @BindView(R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView)
    public TextView tvTrackingFromPost;
    @BindView(R.id.item_order_dispatch_info_copy_button)
    public Button copy;
    @BindView(R.id.item_order_dispatch_info_tracking_container_constraintLayout)
    public ConstraintLayout trackingContainer;
    private TrackersViewModel trackersViewModel;
    /**
     * Set once at construction, not per bind, so every tracking tap reports this id even after the
     * holder is bound again with other data.
     */
    private String orderId;

    public OrderTrackingButtonViewHolder(BaseFragment baseFragment,@NonNull View itemView,String orderId) {
        super(itemView);
        this.baseFragment=baseFragment;
        ButterKnife.bind(this, itemView);
        // Scoped to baseFragment as owner, so the provider returns the same instance for every
        // holder of that fragment.
        trackersViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        this.orderId = orderId;


    }

    private void openCustomChromeTab(String url) {
       // Uses the fragment's activity while the fragment is attached, and falls back to the
       // application context otherwise.
       if(baseFragment!=null && baseFragment.getActivity()!=null) {
            WebViewUtils.openLinkChromeForPayment(baseFragment.getActivity(),url);
        }else {
            WebViewUtils.openLinkChromeForPayment(App.getContext(),url);
        }
    }


    /**
     * showTracking only toggles the container; the code text, the copy listener and the link span
     * are set in both cases.
     */
    public void bind(boolean showTracking ,int shippingMethod,String trackingCode) {
        tvTrackingCode.setText(trackingCode);
        tvTrackingCode.setMovementMethod(LinkMovementMethod.getInstance());
        if(showTracking){
            trackingContainer.setVisibility(View.VISIBLE);
        }else {
            trackingContainer.setVisibility(View.GONE);
        }

        // Set again on every bind so the lambda captures this bind's trackingCode, which matters
        // when a recycled holder shows another row.
        copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The first argument is the clip's label and the second is the text that is copied.
            ClipData clip = ClipData.newPlainText("کدرهگیری", trackingCode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(App.getContext(), R.string.save_in_clip_board, Toast.LENGTH_SHORT).show();

        });
        String trackingText= App.getContext().getResources().getString(R.string.tracking_from_post);
        SpannableStringBuilder ssb = new SpannableStringBuilder(trackingText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // shipping method 4040 is tracked on the Tipax site, the rest on the post tracking site
                if (shippingMethod== Integer.parseInt("4040")){
                    // For example, shippingMethod 4040 with code 123 opens the first site with
                    // id=123; any other method, such as 1, goes to the second site.
                    openCustomChromeTab("https://tipaxco.com/tracking?id=" + trackingCode);
                }
                else{
                    // If opening the page with the id throws, the same site is opened again
                    // without the id.
                    try {
                        openCustomChromeTab("http://newtracking.post.ir?id=" + trackingCode);
                    }
                    catch (Exception err){
                        openCustomChromeTab("http://newtracking.post.ir");
                    }
                }
                // Runs after either page is opened and reports orderId, not the tracking code.
                trackersViewModel.orderTracking(orderId);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(itemView.getContext(), R.color.link_blue));
                ds.setUnderlineText(true);
            }
        };
        // The span covers the whole text, from 0 to its length, so a tap anywhere on it opens
        // tracking.
        ssb.setSpan(clickableSpan, 0, trackingText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTrackingFromPost.setText(ssb);
        tvTrackingFromPost.setMovementMethod(LinkMovementMethod.getInstance());
        // Unlike the transparent highlight in the return dialog, a press here flashes in the link
        // color.
        tvTrackingFromPost.setHighlightColor(App.getContext().getResources().getColor(R.color.link_blue));
    }

}
