/*
 * Holds a single static AdConfig that app code shares through AppConfigHolder.config.
 */
package app.ads;

public abstract class AppConfigHolder {

    public static final AdConfig config = new AdConfig();
}
