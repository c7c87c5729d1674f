// Stand-in for Glide's local-URI fetchers (R8 merged, kind-selected) under the obfuscated name the merged app/adapter/MultiAdapter.java
// builds: it keeps the content resolver and the URI that a fetch would open.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a implements e_2 {
    public final int kind;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public a(int kind, ContentResolver contentResolver, Uri uri) {
        this.kind = kind;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
