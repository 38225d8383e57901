/*
 * Shows a text passed in through the fragment arguments under "desc", and puts the "title"
 * argument into the host's title bar. The view is inflated and bound only once per fragment
 * instance, but the arguments are read and the text and title are set on every onCreateView.
 */
package ir.bratera.app.view.description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.StringUtils;

public class DescriptionFragment extends BaseFragment {
    @BindView(2131362195)
    public TextView descText;
    public String description;
    public String title;
    public View rootView;

    /**
     * A null bundle leaves description and title at their earlier values, which are null on the
     * first call.
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            description = bundle.getString("desc");
            title = bundle.getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView keeps the bound descText when the fragment's view is created again.
        if (rootView == null) {
            inflateView(inflater, container);
        }
        readArguments(getArguments());
        // The normalized text is trimmed, so leading and trailing whitespace from the argument
        // never shows.
        descText.setText(StringUtils.normalize(description).trim());

        fragmentNavigation.setTitleVisibility(true, title);
        return rootView;
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558548, container, false);
        ButterKnife.bind(this, rootView);
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    public boolean shouldKeepState() {
        return true;
    }
}
