/*
 * ConstraintLayout row that inflates a chosen layout and shows one rating bar: a name, a count and
 * a progress bar scaled to maxValue.
 */
package ir.bratera.app.product.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

public class ProductRatingBarViewNew extends ConstraintLayout {
    @BindView(R.id.textRatingBarName)
    TextView tvName;

    @BindView(R.id.textRatingBarRatingCount)
    TextView tvRatingCount;

    @BindView(R.id.progressBarRatingBar)
    ProgressBar pbRatingBar;
    /**
     * The caller picks the layout, and it must contain the three bound ids or binding fails.
     */
    public ProductRatingBarViewNew(Context context,@LayoutRes int layoutRes) {
        this(context, null,0,layoutRes);
    }

    public void setProgressData(String barName, int maxValue, String currentValue){
        tvName.setText(barName);
        tvRatingCount.setText(currentValue);

        pbRatingBar.setMax(maxValue);
        // currentValue is both shown as text and parsed for the bar, so it must be a plain integer
        // or parseInt throws NumberFormatException. For example, max 10 and "7" fill seven tenths
        // of the bar.
        pbRatingBar.setProgress(Integer.parseInt(currentValue));
    }
    public ProductRatingBarViewNew(Context context, AttributeSet attrs) {
        // Inflation from XML uses the default count-item layout.
        this(context, attrs, 0,R.layout.layout_product_rating_bar_count_item);
    }

    public ProductRatingBarViewNew(Context context, AttributeSet attrs, int defStyleAttr,@LayoutRes int layoutRes) {
        super(context, attrs, defStyleAttr);
        View v = inflate(context, layoutRes, this);
        ButterKnife.bind(this,v);
    }
}
