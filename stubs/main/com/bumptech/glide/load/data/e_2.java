// Stand-in for Glide's DataFetcher under its obfuscated name, as the merged app/adapter/MultiAdapter.java returns it.
package com.bumptech.glide.load.data;

public interface e_2 {
}
