/*
 * Adds Hilt injection to the products fragment. On the first attach, injectIfNeeded wraps the host
 * context and calls inject, which gets the component from a lazily built FragmentComponentManager
 * and passes the fragment to the generated injector. getContext returns that wrapper, and
 * onGetLayoutInflater wraps the inflater's context the same way, so views inflated here can reach
 * the component. getContext returns null until an attach has run.
 */
package ir.bratera.app.products.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductsFragment2 extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in componentManager shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper attachedContext;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach, because attachedContext is set only in
        // injectIfNeeded.
        return attachedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is passed in as the delegate, and the fallback below it
        // is used only when this call returns null.
        ViewModelProvider.Factory hiltVMFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (hiltVMFactory != null) {
            return hiltVMFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Returns the component manager with Fragment dependencies.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock matters because another thread may have built
                // the manager while this one waited, and building twice would give two components.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment.
     */
    public void inject() {
        ProductsFragment2_GeneratedInjector component = (ProductsFragment2_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        component.injectProductsFragment2((ProductsFragment2) this);
    }

    /**
     * Wraps the context and injects the Fragment on the first attach.
     */
    public final void injectIfNeeded() {
        // Only the first attach wraps the context and injects. Later attaches keep the existing
        // wrapper and skip injection.
        if (attachedContext == null) {
            attachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no context is stored yet or the stored wrapper resolves to this same
        // activity. Attaching to a different activity fails the check.
        Preconditions.checkState(attachedContext == null ||
                FragmentComponentManager.findActivity(attachedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        injectIfNeeded();
    }
}
