// Stand-in for Glide's pooled message-digest holder (a SHA-256 digest per cache key) under the name the merged
// app/adapter/MultiAdapter.java creates.
package app.digest;

import java.security.MessageDigest;

public final class DigestContainer {
    public final MessageDigest digest;

    public DigestContainer(MessageDigest digest) {
        this.digest = digest;
    }
}
