/*
 * Prints product attributes as name : value lines in one TextView. setAttributesList stores the
 * list and renders it. Unless setFull(true) was called, only the first three lines appear,
 * followed by a clickable more text that hands the whole list to OnMoreClickListener.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import java.util.List;

import shop.app.core.data.model.ProductAttribute;

public class ProductAttributesView extends LinearLayout {

    @BindView(R.id.txtProductAttrs)
    public TextView txtProductAttrs;
    public OnMoreClickListener moreClickListener;
    public List<ProductAttribute> attributes;
    public boolean showAll = false;

    public ProductAttributesView(Context context) {
        super(context);
        init();
    }

    public ProductAttributesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductAttributesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        View root = inflate(getContext(), R.layout.view_attributes, this);
        ButterKnife.bind(this, root);
        setOrientation(LinearLayout.VERTICAL);
    }


    public void setAttributesList(List<ProductAttribute> attributes) {
        this.attributes = attributes;
        renderAttributes();

    }

    /**
     * Does not re-render, so it only affects the next setAttributesList call.
     */
    public void setFull(boolean full) {
        showAll = full;
    }

    public final void renderAttributes() {
        txtProductAttrs.setText("");
        for (int i = 0; i < attributes.size(); i++) {
            if (i == 3 && !showAll)
                break;
            ProductAttribute attr = attributes.get(i);
            txtProductAttrs.append(attr.getName() + " : " + attr.getValue());
            if (i < 2 || showAll)
                txtProductAttrs.append("\n");
        }

        if (!showAll) {
            String readMore = getResources().getString(R.string.product_attr_more);
            SpannableString spannableString = new SpannableString(readMore);
            spannableString.setSpan(new AttributesMoreSpan(attributes), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtProductAttrs.append("... ");
            txtProductAttrs.append(spannableString);
            // Needed for the ClickableSpan to receive taps.
            txtProductAttrs.setMovementMethod(new LinkMovementMethod());
        }
    }

    /**
     * Keeps the list it was built with and passes it to the listener on tap; a tap does nothing
     * when no listener is set.
     */
    public class AttributesMoreSpan extends ClickableSpan {

        public List<ProductAttribute> attributes;

        public AttributesMoreSpan(List<ProductAttribute> attributes) {
            this.attributes = attributes;
        }

        @Override
        public void onClick(View view) {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick(attributes);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The more text is drawn without an underline.
            ds.setUnderlineText(false);
            ds.setColor(e.i.b.b.a(getContext(), R.color.colorPrimary));
        }
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.moreClickListener = listener;
    }


    public interface OnMoreClickListener {
        void onMoreClick(List<ProductAttribute> attributes);
    }
}
