/*
 * Binds the views in ContactListFragment's layout to its public fields by resource id and clears
 * those fields on unbind. Each lookup is required, so a missing view or a view of the wrong type
 * fails when binding runs rather than later.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.app.uikit.component.core.button.BSButton;

import ir.bratera.app.R;

public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;

  @UiThread
  public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.fragment_contact_list_toolbar_include, "field 'toolbar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textView, "field 'title'", TextView.class);
    target.noAddressFound = Utils.findRequiredViewAsType(source, R.id.noAddressFound, "field 'noAddressFound'", TextView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_contact_list_List_recyclerview, "field 'list'", RecyclerView.class);
    target.addContact = Utils.findRequiredViewAsType(source, R.id.fragment_contact_list_bottom_navigation_AddContact_button, "field 'addContact'", BSButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListFragment target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so this binder no longer holds the
    // fragment.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.noAddressFound = null;
    target.ivEmptyState = null;
    target.back = null;
    target.list = null;
    target.addContact = null;
  }
}
