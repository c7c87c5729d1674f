// Stand-in for Firebase's library-version extractor type (LibraryVersionComponent.VersionExtractor) under the name
// the merged app/adapter/AppInfoComponent.java casts its payload to.
package app.adapter;

public interface FragmentCommand {
}
