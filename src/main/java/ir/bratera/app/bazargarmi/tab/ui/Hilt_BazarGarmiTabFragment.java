/*
 * Base class that supplies dependency injection for BazarGarmiTabFragment. A
 * FragmentComponentManager is created lazily and shared across threads through double-checked
 * locking. On attach, the fragment wraps its context and then injects itself exactly once through
 * the component that manager returns. getContext, onGetLayoutInflater and the default view model
 * factory all route through Hilt-aware wrappers, so views and view models created by the fragment
 * resolve dependencies from its component. The context wrapper must exist before injection, which
 * is why each onAttach initializes it first.
 */
package ir.bratera.app.bazargarmi.tab.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BazarGarmiTabFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * The ContextWrapper for this fragment.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @NonNull
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Gets the component manager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // The volatile field with a second check inside the lock makes concurrent first callers
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * componentManager, but each call to this method should return a new instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment once, when it is attached.
     */
    public void injectFragment() {
        // The flag stops a second injection when both onAttach overloads run for the same attach,
        // because the Context overload in the framework also calls the Activity overload.
        if (!injected) {
            injected = true;
            // The cast succeeds only if the component implements this fragment's injector
            // interface.
            BazarGarmiTabFragment_GeneratedInjector injector =
                    ((BazarGarmiTabFragment_GeneratedInjector) generatedComponent());
            injector.injectBazarGarmiTabFragment((BazarGarmiTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            // Wraps the host context from the framework; once set, it is kept until the fragment
            // is destroyed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * {@inheritDoc}
     *
     * Returns the ViewModelProvider.Factory of the default arguments for the Fragment.
     */
    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so that Hilt-annotated view models are built from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After detach, super.getContext is null but
        // the stored wrapper is still returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A reattach is allowed only to the same activity; a different activity throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper first, then injection.
        initContextWrapper();
        injectFragment();
    }
}
