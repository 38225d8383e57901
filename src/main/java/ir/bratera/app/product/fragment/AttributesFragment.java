/*
 * Shows a product's attribute list in full inside a ProductAttributesView, reading a title and the
 * attributes from its arguments, with toolbar and bottom navigation shown.
 */
package ir.bratera.app.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Attribute;
import ir.bratera.app.product.customview.ProductAttributesView;

import java.util.ArrayList;

public class AttributesFragment extends BaseFragment {

    @BindView(R.id.product_attrs_view)
    public ProductAttributesView attributesView;

    public View rootView;

    public String title;

    public ArrayList<Attribute> attributes;

    /**
     * A null bundle leaves both fields as they were, null on first use, so the view then receives
     * a null list.
     */
    public final void restoreArguments(Bundle extra) {
        if (extra != null) {
            this.title = extra.getString("title");
            this.attributes = (ArrayList<Attribute>) extra.getSerializable("attributes");
        }
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached; later calls, such as returning from the back stack,
        // reuse it without rereading arguments, while bottom navigation is made visible every
        // time.
        if (rootView == null) {
            restoreArguments(this.getArguments());
            rootView = inflater.inflate(R.layout.fragment_attributes, null);
            ButterKnife.bind(this, rootView);
            attributesView.setFull(true);
            attributesView.setAttributesList(this.attributes);
        }
        fragmentNavigation.setBottomNavigationVisible(true);
        return rootView;
    }
}
