// Stand-in for androidx.core's InputContentInfoCompat before API 25 (content, description and link URIs kept as
// given) under the name the merged app/adapter/MultiAdapter.java builds.
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int flags;
    public final int extra;

    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int flags, int extra) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.flags = flags;
        this.extra = extra;
    }
}
