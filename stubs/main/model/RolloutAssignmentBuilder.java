// Stand-in for the builder of a Firebase Remote Config rollout assignment (Crashlytics' rollouts state) under the
// name the merged app/ads/ConfigEventHandler.java fills: build() checks that every field was set.
package model;

public final class RolloutAssignmentBuilder {
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public RolloutVariantData variant;
    // Bit 1: templateVersion was set.
    public int setFlags;

    public Assignment build() {
        if (parameterKey == null || parameterValue == null || variant == null || (setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties:"
                    + (variant == null ? " rolloutVariant" : "") + (parameterKey == null ? " parameterKey" : "")
                    + (parameterValue == null ? " parameterValue" : "") + ((setFlags & 1) == 0 ? " templateVersion" : ""));
        }
        return new Assignment(variant, parameterKey, parameterValue, templateVersion);
    }

    public static final class Assignment {
        public final RolloutVariantData variant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(RolloutVariantData variant, String parameterKey, String parameterValue, long templateVersion) {
            this.variant = variant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
