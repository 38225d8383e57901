/*
 * Shows a list of product attributes inside a fragment. newInstance puts the list and a title into
 * the arguments bundle. The first onCreateView reads them back, inflates the layout, binds the
 * view field and hands the list to the attributes view with full mode on. The root view is kept in
 * a field, so later onCreateView calls on the same instance return it as is, without reading the
 * arguments again or rebinding.
 */
package ir.bratera.app.product.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Attribute;
import ir.bratera.app.product.customview.ProductAttributesView;

import java.util.ArrayList;

public class AttributesFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and readBundle; if the two differ, the values read back
     * are null.
     */
    private static final String TITLE = "title";
    private static final String ATTRIBUTE = "attributes";
    private String title;
    private ArrayList<Attribute> attrsList;
    /**
     * Null until the first onCreateView; once set, it makes the setup in that method run only once
     * per instance.
     */
    private View view;
    @BindView(R.id.product_attrs_view)
    ProductAttributesView attributesView;

    /**
     * The data goes through arguments rather than fields, so it comes back from the bundle when
     * the system recreates the fragment.
     */
    public static Fragment newInstance(ArrayList<Attribute> data, String title) {
        Fragment fragment = new AttributesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putSerializable(ATTRIBUTE, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments both fields stay null, and a null list is passed on to the attributes view
     * unchanged.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString(TITLE);
            attrsList = (ArrayList<Attribute>) bundle.getSerializable(ATTRIBUTE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            readBundle(getArguments());
            view = inflater.inflate(R.layout.fragment_attributes, null);
            // Must run after inflation and before attributesView is used, because that field is
            // null until bind fills it.
            ButterKnife.bind(this, view);
            attributesView.setFull(true);
            attributesView.setAttributesList(this.attrsList);
        }
        return view;
    }

}
