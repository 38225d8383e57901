/*
 * Holds one row of the applications list: an icon, a name and a clickable layout. The constructor
 * binds the three views by id. bind then copies an ApplicationItem into them each time the row is
 * reused for another position.
 */
package ir.bratera.app.common.utils.sharebottomsheet.applications.viewholder;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.ApplicationItem;

public class ApplicationsListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_application_AppIcon_imageview)
    public ImageView appIcon;

    @BindView(R.id.item_application_AppName_textview)
    public TextView appName;

    @BindView(R.id.item_application_layout)
    public ConstraintLayout layout;

    private RequestBuilder<PictureDrawable> requestBuilder;

    public ApplicationsListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields by looking up their ids in itemView; those fields stay null
        // until this call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * item must be non-null. The icon is set when a drawable id is present and cleared otherwise.
     */
    public void bind(ApplicationItem item) {
        // The else branch matters because rows are recycled: without it, a row for an item with no
        // drawable would keep the icon of the item it showed before.
        if (item.getDrawable() != null)
            appIcon.setImageDrawable(itemView.getResources().getDrawable(item.getDrawable()));
        else
            appIcon.setImageDrawable(null);

        appName.setText(item.getName());
        // The whole row layout gets the item's click listener, and a null listener removes any
        // listener left from an earlier item.
        layout.setOnClickListener(item.getClickListener());
    }

}
