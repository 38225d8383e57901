/*
 * Shows a toolbar menu entry as a title plus an optional button-styled TextView. bindMenuItem
 * copies the title or spannable title, the button text and listener, a right-side drawable and the
 * title's click behaviour from a ToolbarMenuItem. The title's drawable, listener and background
 * are set in both branches. The button is hidden whenever the item has no button title, so a
 * recycled row shows only the current item's state.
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
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.DrawableUtils;

public class MenuItemWithButtonViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363432)
    public TextView title;
    @BindView(2131363433)
    public TextView buttonTitle;

    public DrawableUtils typefaceHelper;

    public MenuItemWithButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        typefaceHelper = new DrawableUtils(itemView.getContext());
    }

    public void bindMenuItem(ToolbarMenuItem menuItem) {
        title.setText(menuItem.getTitle());
        if (menuItem.getSpannableTitle() != null) title.setText(menuItem.getSpannableTitle());
        // An empty or null button title hides the button with GONE, so it takes no layout space.
        // It keeps its earlier text and listener, but it cannot be tapped while it is gone.
        if (StringUtils.isNotEmpty(menuItem.getButtonTitle())) {
            buttonTitle.setText(menuItem.getButtonTitle());
            buttonTitle.setOnClickListener(menuItem.getButtonClickListener());
            buttonTitle.setVisibility(View.VISIBLE);
        } else {
            buttonTitle.setVisibility(View.GONE);
        }
        if (menuItem.getDrawable() != null) {
            typefaceHelper.setDrawableRight(title, menuItem.getDrawable());
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        title.setOnClickListener(menuItem.getClickListener());
        // This mirrors the single-title holder: with a listener the row gets the theme's resolved
        // selectable background, and without one it loses the background and stops being clickable
        // or focusable.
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
