package com.soltara.plantidentify.kindwise.insectModel

import android.os.Handler
import android.os.Looper
import app.billing.BillingManager
import app.model.AdMediaItem
import com.soltara.plantidentify.kindwise.RealmPlanifyResult

/**
 * The app's small lambdas, one class: kind picks what invoke builds or does.
 * 3: the main-looper Handler of BaseActivity; 7: whether the monthly trial is offered (the yearly screens'
 * BillingManager.isArchive); 19, 24, 25: the ad row of an overview list; 20, 23, 26: that of a result list;
 * 5, 13, 15 (a native ad that failed to load) and 28, 29 (a reminder saved): nothing further to do.
 */
class InsectAdCallback(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> Handler(Looper.getMainLooper())
        7 -> BillingManager.isArchive()
        19, 24, 25 -> AdMediaItem()
        20, 23, 26 -> RealmPlanifyResult.NativeAd()
        else -> Unit
    }
}
