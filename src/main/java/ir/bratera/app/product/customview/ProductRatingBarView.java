package ir.bratera.app.product.customview;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

/**
 * One rating row with a name, a count and a progress bar. The fields are set by its binding class.
 */
public class ProductRatingBarView extends ConstraintLayout {

    @BindView(R.id.textRatingBarName)
    public TextView tvName;

    @BindView(R.id.textRatingBarRatingCount)
    public TextView tvRatingCount;

    @BindView(R.id.progressBarRatingBar)
    public ProgressBar pbRatingBar;

    protected ProductRatingBarView() {
        super(null);
    }

    /** The row inflated from layoutRes, which holds the three bound views. */
    public ProductRatingBarView(Context context, @LayoutRes int layoutRes) {
        super(context);
        ButterKnife.bind(this, inflate(context, layoutRes, this));
    }

    /** Shows the row's name, its count and its share of all ratings (percent) on the bar. */
    public void bind(String name, float percent, int count) {
        tvName.setText(name);
        tvRatingCount.setText(String.valueOf(count));
        pbRatingBar.setMax(100);
        pbRatingBar.setProgress(Math.round(percent));
    }
}
