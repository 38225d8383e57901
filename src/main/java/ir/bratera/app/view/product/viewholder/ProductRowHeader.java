/*
 * Shows a coupon banner image with an optional coupon strip. bindCoupon reshapes the image through
 * a ConstraintSet depending on whether a code exists, and a tap on the strip copies the code to
 * the clipboard.
 */
package ir.bratera.app.view.product.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class ProductRowHeader extends RecyclerView.ViewHolder {

    // Product Row Header
    @BindView(2131363711)
    public ConstraintLayout root;

    @BindView(2131363028)
    public ImageView image;

    @BindView(2131363030)
    public TextView textView;

    @BindView(2131363029)
    public LinearLayout linearLayout;

    public ProductRowHeader(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCoupon(String src, String txtRebate, final String couponCode) {
        ImageLoader.load(src, image, false);

        // A null or empty code hides the strip and gives the image a width-to-height ratio of 1:2;
        // a code shows the strip and a 1:1 image.
        if (couponCode == null || couponCode.length() == 0) {
            linearLayout.setVisibility(View.GONE);
            ConstraintSet set = new ConstraintSet();
            // clone copies root's current constraints, the ratio is changed on the copy and
            // applyTo writes it back. This runs on every bind, so a recycled row never keeps the
            // other ratio.
            set.clone(root);
            set.setDimensionRatio(image.getId(), "1:2");
            set.applyTo(root);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.setDimensionRatio(image.getId(), "1:1");
            set.applyTo(root);
            textView.setText(txtRebate);
            linearLayout.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("coupon", couponCode);
                // getSystemService may return null; then nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(itemView.getContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
