// Stand-in for Firebase Remote Config's rollout variant (rollout id and variant id) under the name the merged
// app/ads/ConfigEventHandler.java builds.
package model;

public final class RolloutVariantData {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantData(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
