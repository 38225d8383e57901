package ir.bratera.app.common.utils.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.bratera.app.uikit.LoadingCustomView;

/**
 * The row that lists show at their end while the next page loads. The loading view is bound by
 * LoadingViewHolder_ViewBinding.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingCustomView progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
