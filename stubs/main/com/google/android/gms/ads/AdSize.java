// Stand-in for Google Mobile Ads' banner sizes.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is width*50/320, at least 50 (640 gives 100), and the context is ignored; the
        // SDK works it out from the device's screen.
        return new AdSize(width, Math.max(50, width * 50 / 320));
    }
}
