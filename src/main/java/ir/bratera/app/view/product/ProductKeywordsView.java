/*
 * Shows product keywords as tappable items in a FlexboxLayout. setKeywords inflates one item per
 * keyword, stores the keyword as the TextView's tag and registers this view as its click listener.
 * onClick reads the tag back and forwards it to the KeywordClickListener set through setListener.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import shop.app.core.helper.product.keyword.KeywordClickListener;
import shop.app.core.remote.ProductDetails;

public class ProductKeywordsView extends FrameLayout implements View.OnClickListener {


    public KeywordClickListener listener;
    @BindView(R.id.flexboxLayout)
    public FlexboxLayout flexboxLayout;

    public ProductKeywordsView(Context context) {
        super(context);
        init();
    }

    public ProductKeywordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductKeywordsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        View v = inflate(getContext(), R.layout.view_keywords, this);
        ButterKnife.bind(this, v);
    }

    /**
     * A null list is ignored; each call adds to the items already present.
     */
    public void setKeywords(List<ProductDetails.ProductKeyword> keywords) {
        if (keywords == null)
            return;
        for (ProductDetails.ProductKeyword keyword : keywords) {
            addKeyword(keyword);
        }
    }

    public final void addKeyword(ProductDetails.ProductKeyword keyword) {
        View v = inflate(getContext(), R.layout.item_keyword, null);
        TextView textView = v.findViewById(R.id.txtKeyword);
        textView.setText(keyword.getTitle());
        textView.setTag(keyword);
        textView.setOnClickListener(this);
        flexboxLayout.addView(v);
    }

    @Override
    public void onClick(View v) {
        // Every item shares this listener, so the id check and the tag identify which keyword was
        // tapped; with no listener set, a tap does nothing.
        if (v.getId() == R.id.txtKeyword) {
            if (listener != null)
                listener.onKeywordClick((ProductDetails.ProductKeyword) v.getTag());
        }
    }

    public void setListener(KeywordClickListener listener) {
        this.listener = listener;
    }
}
