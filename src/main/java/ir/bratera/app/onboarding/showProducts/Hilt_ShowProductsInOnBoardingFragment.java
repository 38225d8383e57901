/*
 * Connects the onboarding products fragment to a Hilt fragment component and injects its fields
 * when it is first attached. A lazily created FragmentComponentManager, guarded by componentLock,
 * supplies the component; a single context wrapper stored in contextWrapper is handed out by
 * getContext and built during attach. The inflater and default ViewModel factory are wrapped too,
 * so views and ViewModels see the same component.
 */
package ir.bratera.app.onboarding.showProducts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShowProductsInOnBoardingFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /** Returns the component manager for this Fragment. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock: two threads may both pass the outer check, and
                // only the first should create the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            // Null only while unattached with no wrapper yet; after the first attach the stored
            // wrapper is returned from then on.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /** Wraps the host context once so that it carries this Fragment's component. */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is flipped before injecting, so a later attach or the second onAttach
            // overload skips injection.
            injected = true;
            ((ShowProductsInOnBoardingFragment_GeneratedInjector) generatedComponent()).injectShowProductsInOnBoardingFragment(UnsafeCasts.<ShowProductsInOnBoardingFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because contextWrapper is never rebuilt, reattaching to another activity would leave the
        // old one wrapped; the check fails in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which creates Hilt-injected
        // ViewModels and hands other ViewModel classes to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
