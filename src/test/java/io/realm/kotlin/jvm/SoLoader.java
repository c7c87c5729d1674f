package io.realm.kotlin.jvm;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Test-only stand-in for Realm's own loader of librealmc.so (it comes first on the test class path).
 * A native library can be loaded by one class loader only, while plain JUnit and each Robolectric
 * sandbox load Realm in class loaders of their own: each loader here loads its own temp copy.
 */
public final class SoLoader {
    private static boolean loaded;

    public void load() {
        synchronized (SoLoader.class) {
            if (loaded) return;
            try (InputStream in = SoLoader.class.getResourceAsStream("/jni/linux/librealmc.so")) {
                File copy = File.createTempFile("librealmc", ".so");
                copy.deleteOnExit();
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.getAbsolutePath());
                loaded = true;
            } catch (java.io.IOException e) {
                throw new IllegalStateException("librealmc.so could not be copied", e);
            }
        }
    }
}
