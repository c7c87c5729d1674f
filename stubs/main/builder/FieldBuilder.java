// Stand-in for Firebase builders that R8 merged into one class, as the merged app/ads/ConfigEventHandler.java fills
// them: a transport context (backend name, priority, extras) and Crashlytics' build-id mapping of a native library
// (kind 9: library name, architecture, build id).
package builder;

import datatransport.Priority;
import runtime.TransportContext;

public final class FieldBuilder {
    public final int kind;
    public Object payload;
    public String arch;
    public String buildId;
    private String backendName;
    private Priority priority;

    public FieldBuilder() {
        this(0);
    }

    public FieldBuilder(int kind) {
        this.kind = kind;
    }

    public FieldBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public FieldBuilder setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    /**
     * Firebase's TransportContext builder also takes optional extras; this one keeps none, so each
     * context built here carries only a backend name and a priority.
     */
    public TransportContext buildContext() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "")
                    + (priority == null ? " priority" : ""));
        }
        return new TransportContext(backendName, priority);
    }

    public BuildIdMapping buildMapping() {
        if (payload == null || arch == null || buildId == null) {
            throw new IllegalStateException("Missing required properties:" + (payload == null ? " libraryName" : "")
                    + (arch == null ? " arch" : "") + (buildId == null ? " buildId" : ""));
        }
        return new BuildIdMapping((String) payload, arch, buildId);
    }

    public static final class BuildIdMapping {
        public final String libraryName;
        public final String arch;
        public final String buildId;

        BuildIdMapping(String libraryName, String arch, String buildId) {
            this.libraryName = libraryName;
            this.arch = arch;
            this.buildId = buildId;
        }
    }
}
