package ir.bratera.app.product.customview;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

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
}
