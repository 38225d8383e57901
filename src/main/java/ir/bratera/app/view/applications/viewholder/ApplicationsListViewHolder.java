/*
 * Holds the views of one application row in a RecyclerView and fills them from an ApplicationItem
 * each time the row is bound: the icon drawable, the name text and the row's click listener.
 */
package ir.bratera.app.view.applications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import ir.bratera.app.common.utils.other.model.ApplicationItem;

public class ApplicationsListViewHolder extends RecyclerView.ViewHolder {
    @BindView(ir.bratera.app.R.id.app_container)
    public LinearLayout layout;
    @BindView(ir.bratera.app.R.id.app_icon)
    public ImageView appIcon;
    @BindView(ir.bratera.app.R.id.app_name)
    public TextView appName;

    public ApplicationsListViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields to views inside this row's own view.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ApplicationItem info) {

        appIcon.setImageDrawable(itemView.getResources().getDrawable(info.getDrawable()));
        // A name equal to one string resource, ignoring case, gets the teaberry color; the context
        // check guards the resource lookups.
        if (itemView.getContext() != null && info.getName().equalsIgnoreCase(itemView.getContext().getResources().getString(2131886853)))
            appName.setTextColor(itemView.getContext().getResources().getColor(R.color.teaberry));
        appName.setText(info.getName());
        // The item's listener replaces whatever listener an earlier bind of this recycled row set.
        layout.setOnClickListener(info.getClickListener());

    }
}
