/*
 * Base for dialogs that show a native ad alongside content from a view binding. showDialogIfNeeded
 * adds the dialog only while it is not already added. onCreateView removes the title and
 * background before inflating the binding, and onViewCreated makes the window full screen before
 * calling the subclass's initView. loadNativeAd passes the ad view and its shimmer placeholder to
 * AdDisplayHelper with the host activity.
 */
package com.alroren.plantidentification.base

import ads3.AdDisplayHelper
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView

abstract class BaseNativeAdDialogFragment<S : ViewBinding>(val bindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> S) : DialogFragment() {
    lateinit var binding : S

    fun showDialogIfNeeded(activity: Activity?){
        // Any exception from show is printed and swallowed, so the caller never sees it and the
        // dialog simply stays hidden.
        try {
            val fragmentActivity = (activity as? FragmentActivity)
            if(fragmentActivity != null){
                // The isAdded check stops a second show of the same instance. The tag is the host
                // activity's simple name, not the dialog's.
                if(!isAdded){
                    val fragmentManager = fragmentActivity.supportFragmentManager
                    this.show(fragmentManager, fragmentActivity.javaClass.simpleName)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /** How the screens show these dialogs: once, over activity. */
    fun show(activity: Activity?) = showDialogIfNeeded(activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature must be requested before the dialog's content is set, which
        // DialogFragment does with the view returned here.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = bindingInflater(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(dialog != null){
            // A touch outside the dialog dismisses it.
            dialog!!.setCanceledOnTouchOutside(true)
            val window = dialog!!.window
            if (window != null) {
                window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // Runs after the window is sized, so the subclass sees the final window settings.
        initView()
    }

    companion object {
        fun loadNativeAd(
            fragment: BaseNativeAdDialogFragment<*>,
            adsView: NativeAdView,
            loading: ShimmerFrameLayout
        ) {
            // fragment.activity is read at call time, so this is only useful while the dialog is
            // attached. The three trailing arguments are always false, null and null.
            AdDisplayHelper.loadNativeAd(
                fragment.activity,
                adsView,
                loading,
                false,
                null,
                null
            )
        }
    }

    /**
     * Instance form of the companion method, passing this dialog.
     */
    fun loadNativeAd(adsView: NativeAdView, loading: ShimmerFrameLayout) = loadNativeAd(this, adsView, loading)

    abstract fun initView()
}
