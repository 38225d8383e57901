/*
 * Declares the typed view fields of the wallet_view data-binding layout and the static ways to
 * create it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.wallet_view. Both bind overloads funnel into ViewDataBinding.bind with the same layout
 * id. When no component is given, DataBindingUtil's default component is used. Since the class is
 * abstract, each call returns a concrete subclass.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class WalletViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentAccountNameTxtCredit;

    @NonNull
    public final ImageView fragmentAccountNextImageview;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout lineCredit;

    @NonNull
    public final ImageView tomanImageView;

    /**
     * Subclasses pass in the views already found in the layout, and each is stored once.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public WalletViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fragmentAccountNameTxtCredit, ImageView fragmentAccountNextImageview,
            ImageView image, ConstraintLayout lineCredit, ImageView tomanImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAccountNameTxtCredit = fragmentAccountNameTxtCredit;
        this.fragmentAccountNextImageview = fragmentAccountNextImageview;
        this.image = image;
        this.lineCredit = lineCredit;
        this.tomanImageView = tomanImageView;
    }

    @NonNull
    public static WalletViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater give the layout root matching layout params even when
        // attachToRoot is false.
        return ViewDataBinding.<WalletViewBinding>inflateInternal(inflater, R.layout.wallet_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, the same as the one-argument inflate but with
        // a chosen component.
        return ViewDataBinding.<WalletViewBinding>inflateInternal(inflater, R.layout.wallet_view, null, false, component);
    }

    public static WalletViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding runtime which binding to build for the view, and
        // the result is cast back to this type.
        return (WalletViewBinding)bind(component, view, R.layout.wallet_view);
    }
}
