/*
 * Holds the views of one contact row in a RecyclerView list and fills them from a Contact. The
 * constructor binds the annotated fields through ButterKnife. bindContact then writes the name and
 * a "province - address" line and picks the primary or normal card style. It also routes card,
 * edit, delete and overflow-menu taps to the shared ContactItemListener, passing the contact and
 * the position given at bind time.
 */
package ir.bratera.app.view.contact;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Contact;

import shared.app.core.ui.adapter.contact.ContactItemListener;
import shared.app.core.util.PopupMenuHelper;
import shared.app.core.util.TypefaceHelper;

public class ContactListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.materialCardView)
    public MaterialCardView materialCardView;
    @BindView(R.id.receiver_address)
    public TextView receiverAddress;
    @BindView(R.id.receiver_name)
    public TextView receiverName;
    @BindView(R.id.postal_address)
    public TextView postalAddress;
    @BindView(R.id.edit)
    public ImageView edit;
    @BindView(R.id.delete)
    public ImageView delete;
    @BindView(R.id.more)
    public ImageView more;

    /**
     * ButterKnife.bind must run here, before any bindContact call, because every annotated field
     * is null until it does.
     */
    public ContactListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on each bind of a recycled holder. setOnClickListener replaces any earlier listener, so
     * each bind swaps in lambdas that capture the current contact and position instead of the ones
     * from the row this holder showed before.
     */
    public void bindContact(ContactItemListener listener, Contact contact, int position) {

        receiverName.setText(contact.getFullName());
        // For example, a province named "North" and the address "12 Main St" give "North - 12 Main
        // St".
        String address = contact.getProvince().getName() + " - " + contact.getAddress();
        postalAddress.setText(String.valueOf(address));

        // Both branches set the background and the stroke width, so a holder reused from a primary
        // row loses its stroke when it shows a normal contact.
        if (contact.isPrimary()) {
            applyHighlightStyle();
        } else {
            applyNormalStyle();
        }

        materialCardView.setRadius(5);
        materialCardView.setOnClickListener(view -> listener.onItemClick(contact, position));

        edit.setOnClickListener(view -> listener.onEditClick(contact, position));

        delete.setOnClickListener(view -> listener.onDeleteClick(contact, position));

        // The popup is built anew on every tap, themed through a ContextThemeWrapper and anchored
        // to the more icon. Its two handled items call the same listener methods as the edit and
        // delete icons.
        more.setOnClickListener(view -> {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(itemView.getContext(), 2131952359);
            PopupMenu popupMenu = new PopupMenu(wrapper, more);
            popupMenu.inflate(2131623936);
            PopupMenuHelper.prepare(popupMenu);
            // Every path returns false, including item ids that no case handles.
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_item_address_edit:
                        listener.onEditClick(contact, position);
                        return false;
                    case R.id.menu_item_address_delete:
                        listener.onDeleteClick(contact, position);
                        return false;
                }
                return false;
            });
            popupMenu.show();
        });
    }


    /**
     * Primary contacts get a 4-unit card stroke; applyNormalStyle sets it back to 0. Each call
     * builds a new TypefaceHelper from the item view's context.
     */
    public final void applyHighlightStyle() {
        TypefaceHelper typefaceHelper = new TypefaceHelper(itemView.getContext());

        typefaceHelper.setFont(receiverAddress, 2131230955);
        materialCardView.setBackgroundResource(2131099699);
        materialCardView.setStrokeWidth(4);
    }

    public final void applyNormalStyle() {
        TypefaceHelper typefaceHelper = new TypefaceHelper(itemView.getContext());

        typefaceHelper.setFont(receiverAddress, 2131230956);
        materialCardView.setBackgroundResource(2131100133);
        materialCardView.setStrokeWidth(0);
    }
}
