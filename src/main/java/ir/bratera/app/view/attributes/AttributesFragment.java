/*
 * Shows a full attributes list under a title, both passed in as fragment arguments. newInstance
 * packs them into a Bundle; on the first onCreateView they are unpacked, the layout is inflated
 * and bound, and the list is handed to the attributes view. The root view is cached in a field, so
 * later onCreateView calls return the same view.
 */
package ir.bratera.app.view.attributes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.product.customview.ProductAttributesView;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Attribute;

public class AttributesFragment extends BaseFragment {
    @BindView(ir.bratera.app.R.id.product_attributes)
    public ProductAttributesView attributesView;
    public String title;
    public View rootView;
    /**
     * Stays null when the fragment has no arguments, and is then passed on to the attributes view
     * as null.
     */
    public ArrayList<Attribute> attributes;

    public static Fragment newInstance(ArrayList<Attribute> attributes, String title) {
        Fragment fragment = new AttributesFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        // ArrayList is Serializable, so it can be stored here; loadArguments casts it back from
        // the same key.
        args.putSerializable("attributes", attributes);
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadArguments(Bundle args) {
        // With no arguments, title and attributes stay null.
        if (args != null) {
            title = args.getString("title");
            attributes = (ArrayList<Attribute>) args.getSerializable("attributes");
        }
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    public boolean hasBackButton() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated only once and reused afterwards
        if (rootView == null) {
            loadArguments(getArguments());
            // Inflated with a null parent, so the layout root is not measured against a container
            // when it is created.
            rootView = inflater.inflate(2131558509, null);
            ButterKnife.bind(this, rootView);
            attributesView.setFull(true);
            attributesView.setAttributesList(attributes);

        }
        // This call runs on every onCreateView, including when the cached view is returned.
        fragmentNavigation.setTitleVisibility(true, title);
        return rootView;
    }

}
