// Stand-in for a Firebase component whose factory runs later (traced by app/adapter/AppInfoComponent.java).
package app.components;

public final class DeferredComponent {
    public final ComponentFactory factory;

    public DeferredComponent(ComponentFactory factory) {
        this.factory = factory;
    }
}
