// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not served here) as the merged
// app/adapter/AppInfoComponent.java calls it: a() makes a value safe for a library-version entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
