/*
 * Connects ListingFragment's view fields to the views of an inflated layout. The constructor looks
 * up each view by id under the given root and assigns it to the matching field, checking its type.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, and its message
 * names the field from the string argument, such as "field 'clear'".
 */
package ir.bratera.app.view.listing.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ListingFragment_ViewBinding implements Unbinder {
    public ListingFragment_ViewBinding(ListingFragment listingFragment, View view) {
        listingFragment.clear = Utils.findRequiredViewAsType(view, R.id.clear, "field 'clear'", ImageView.class);
        listingFragment.termInput = Utils.findRequiredViewAsType(view, R.id.term_input, "field 'termInput'", AutoCompleteTextView.class);
        listingFragment.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", ImageView.class);
        listingFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        listingFragment.list = Utils.findRequiredViewAsType(view, 2131362737, "field 'list'", RecyclerView.class);
        // errorLayout is looked up as a plain View, so any view type is accepted under that id.
        listingFragment.errorLayout = Utils.findRequiredView(view, R.id.error_layout, "field 'errorLayout'");
        listingFragment.errorDrawable = Utils.findRequiredViewAsType(view, R.id.error_drawable, "field 'errorDrawable'", ImageView.class);
        listingFragment.errorText = Utils.findRequiredViewAsType(view, R.id.error_text, "field 'errorText'", TextView.class);
        listingFragment.errorTextTryAgain = Utils.findRequiredViewAsType(view, R.id.error_text_try_again, "field 'errorTextTryAgain'", TextView.class);
        listingFragment.errorButtonTryAgain = Utils.findRequiredViewAsType(view, R.id.error_button_try_again, "field 'errorButtonTryAgain'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
