// Stand-in for Firebase's library-version value extractor under the name the merged
// app/ads/ConfigEventHandler.java implements; app/adapter/AppInfoComponent.java reads the extractor's kind.
package transport;

import app.adapter.FragmentCommand;

public interface ValueMapper extends FragmentCommand {
}
