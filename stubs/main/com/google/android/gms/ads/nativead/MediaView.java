// Stand-in for Google Mobile Ads' media view: shows the placeholder ad's solid image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.PlaceholderAd;

public class MediaView extends FrameLayout {
    private final ImageView image;

    public MediaView(Context context) { this(context, null); }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) { image.setScaleType(scaleType); }

    /**
     * This is always the placeholder image, whatever ad is bound; the SDK renders the bound ad's
     * own media content.
     */
    void showImage() { image.setImageDrawable(PlaceholderAd.INSTANCE.image()); }
}
