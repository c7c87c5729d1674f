// Stand-in for Firebase's LibraryVersion (a library or app-info name and its value) under the name the merged
// app/adapter/AppInfoComponent.java builds.
package app.adapter;

public final class AppInfoValue {
    public final String name;
    public final String value;

    public AppInfoValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
