/*
 * Displays one toolbar menu entry as a single title TextView. bindMenuItem copies the text, an
 * optional right-side drawable and the click behaviour from a ToolbarMenuItem. Each branch undoes
 * what the other one sets, so a recycled row carries no drawable, listener or ripple from its
 * previous item.
 */
package ir.bratera.app.view.toolbarmenu.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.App;

import ir.bratera.app.common.utils.other.model.ToolbarMenuItem;
import ir.bratera.app.common.utils.other.DrawableUtils;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363432)
    public TextView title;

    public final DrawableUtils typefaceHelper;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The helper is built once from the item view's context and reused on every bind.
        typefaceHelper = new DrawableUtils(itemView.getContext());
    }

    public void bindMenuItem(ToolbarMenuItem menuItem) {
        title.setText(menuItem.getTitle());
        // A spannable title, when present, overrides the plain title set just above; otherwise the
        // plain title stays.
        if (menuItem.getSpannableTitle() != null) {
            title.setText(menuItem.getSpannableTitle());
        }
        if (menuItem.getDrawable() != null) {
            typefaceHelper.setDrawableRight(title, menuItem.getDrawable());
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        title.setOnClickListener(menuItem.getClickListener());
        // With a listener, the row gets the theme's selectableItemBackground; resolveAttribute is
        // called with resolveRefs true so resourceId holds the final drawable. Without one, a
        // background of 0 removes the ripple, and clickable and focusable are turned off so the
        // row stops reacting.
        if (menuItem.getClickListener() != null) {
            title.setClickable(true);
            title.setFocusable(true);
            TypedValue outValue = new TypedValue();
            App.getInstance().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            title.setBackgroundResource(outValue.resourceId);
        } else {
            title.setClickable(false);
            title.setFocusable(false);
            title.setBackgroundResource(0);
        }
    }
}
