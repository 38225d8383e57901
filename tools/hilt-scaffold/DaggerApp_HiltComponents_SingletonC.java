package ir.bratera.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Build scaffold, not Dagger's output. tools/select-sources.py adds it to the compiled sources only while
 * ir/bratera/app/App_HiltComponents.java is left out, so that Hilt_App, App and what uses App can compile before the
 * whole Hilt graph does. Once the graph compiles, Dagger writes the real class (the pom's hilt-components execution)
 * and this file is no longer added. Until then the app cannot start, and build() says why.
 */
public final class DaggerApp_HiltComponents_SingletonC {
    private DaggerApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder applicationContextModule(ApplicationContextModule module) {
            return this;
        }

        public Object build() {
            throw new IllegalStateException("no Hilt component: App_HiltComponents.java is still on left-out.txt");
        }
    }
}
