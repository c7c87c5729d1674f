// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its obfuscated name, as the merged app/adapter/MultiAdapter.java implements it.
package com.bumptech.glide.load.data;

import android.net.Uri;

public interface g_2 {
    e_2 g(Uri uri);
}
