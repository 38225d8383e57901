/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its annotated
 * fields, and clears them again on unbind. Each lookup uses ButterKnife's required variant, which
 * throws with a message naming the field when the id is absent or the view has another type. Any
 * layout used with ContactListFragment must therefore contain all eight ids.
 */
package ir.bratera.app.cart.basket.fragment.cart;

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
import ir.bratera.app.uikit.LoadingCustomView;

public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;

  @UiThread
  public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
    this.target = target;

    // The toolbar is kept as a plain View, so only its presence is checked, not its type.
    target.toolbar = Utils.findRequiredView(source, R.id.fragment_contact_list_toolbar_include, "field 'toolbar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textView, "field 'title'", TextView.class);
    target.noAddressFound = Utils.findRequiredViewAsType(source, R.id.noAddressFound, "field 'noAddressFound'", TextView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_contact_list_List_recyclerview, "field 'list'", RecyclerView.class);
    target.addContact = Utils.findRequiredViewAsType(source, R.id.fragment_contact_list_bottom_navigation_AddContact_button, "field 'addContact'", BSButton.class);
    target.loadingCustomView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingCustomView'", LoadingCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.noAddressFound = null;
    target.ivEmptyState = null;
    target.back = null;
    target.list = null;
    target.addContact = null;
    target.loadingCustomView = null;
  }
}
