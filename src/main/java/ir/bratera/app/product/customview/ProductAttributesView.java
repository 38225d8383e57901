/*
 * Vertical LinearLayout that inflates one text view and prints product attributes into it as
 * "title : value" lines. setAttributesList stores the list and redraws at once. When collapsed,
 * only the first three attributes appear, followed by a clickable "more" link that hands the whole
 * list to an OnMoreClickListener. setFull only changes the flag, so it must be called before
 * setAttributesList to take effect.
 */
package ir.bratera.app.product.customview;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Attribute;

import java.util.List;

public class ProductAttributesView extends LinearLayout {

    /**
     * Inner rather than static, so it reads the outer view's listener and context when clicked or
     * drawn. It keeps the full list it was created with.
     */
    public class AttributeMoreSpan extends ClickableSpan {
        List<Attribute> attrList;

        public AttributeMoreSpan(List<Attribute> attrList) {
            this.attrList = attrList;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onMoreClickListener != null)
                onMoreClickListener.onClick(attrList);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.link_blue));
        }
    }

    @BindView(R.id.txt_product_attributes)
    TextView txtProductAttrs;

    private OnMoreClickListener onMoreClickListener;
    private List<Attribute> attributesList;
    /**
     * False by default, so a new view starts collapsed.
     */
    private boolean isFull = false;

    public ProductAttributesView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductAttributesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductAttributesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View v = View.inflate(getContext(), R.layout.product_attributes_view, this);
        ButterKnife.bind(this, v);
        setOrientation(VERTICAL);
    }

    /**
     * Expects a non-null list and a bound text view. It clears the text first, so repeated calls
     * replace the text rather than add to it.
     */
    private void showAttributes() {
        txtProductAttrs.setText("");

        for (int i = 0; i < attributesList.size(); i++) {
            if (i == 3 && !isFull) break;

            Attribute attribute = attributesList.get(i);
            txtProductAttrs.append(attribute.getTitle() + " : " + attribute.getValue());
            // Example, collapsed with five attributes: items 0 and 1 get a newline and item 2 does
            // not, then the loop breaks at 3, so "... more" sits on the third line. With two
            // attributes, both end in a newline and the link starts its own line. In full mode
            // every item ends with a newline and no link is added.
            if (i < 2 || isFull)
                txtProductAttrs.append("\n");
        }

        // The link is added whenever the view is collapsed, even if the list has three or fewer
        // items.
        if (!isFull) {
            SpannableString ss = new SpannableString(getResources().getString(R.string.more_item));
            ss.setSpan(new AttributeMoreSpan(attributesList), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtProductAttrs.append("... ");
            txtProductAttrs.append(ss);
            // Without LinkMovementMethod the text view would not route taps to the ClickableSpan.
            txtProductAttrs.setMovementMethod(new LinkMovementMethod());
        }

    }

    public void setAttributesList(List<Attribute> attributesList) {
        this.attributesList = attributesList;

        showAttributes();
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public interface OnMoreClickListener {
        void onClick(List<Attribute> attributeList);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
