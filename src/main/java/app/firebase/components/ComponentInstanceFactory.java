/*
 * Supplies Firebase component instances on demand by forwarding create() to one of two static
 * builders. The choice is made by a stored selector, and the builder receives the stored name, the
 * stored value and the container that Firebase passes in.
 */
package app.firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentInstanceFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object value;

    /**
     * The value type must match kind: a Component for kind 0, and a
     * LibraryVersionComponent.VersionExtractor otherwise.
     */
    public ComponentInstanceFactory(Object obj, int i, String str) {
        this.kind = i;
        this.name = str;
        this.value = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Every non-zero kind takes the default branch. A mismatched value therefore fails with
        // ClassCastException only when the container first calls create().
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.value, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.value, componentContainer);
        }
    }
}
