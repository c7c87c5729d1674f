// Stand-in for Firebase's ComponentFactory (creates a component from the container) under the name the merged
// app/adapter/AppInfoComponent.java implements.
package app.components;

import app.container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
