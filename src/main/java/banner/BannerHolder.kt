package banner

import android.view.View
import android.view.ViewGroup

/** Where a banner request puts its ad view: the container and the view in it. */
class BannerHolder(var container: ViewGroup?, var adView: View?)
