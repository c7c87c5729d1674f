// Stand-in for Firebase's ComponentContainer (hands out a registered component by its type) under the name the
// merged app/adapter/AppInfoComponent.java reads.
package app.container;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
