/*
 * Inflates the light meter layout and builds its view binding, and serves as the inflater handed
 * to BaseFragment. It looks up each required child by id in a fixed order, nesting every lookup
 * inside the success of the previous one, and records the id it is about to check. When every
 * lookup succeeds, part of the found views goes into FragmentLightMeterBinding. When one returns
 * null, control drops out of the nest and the recorded id becomes a readable resource name in the
 * thrown exception. One shared instance lives in the companion object.
 */
package app.identify.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroren.plantidentification.custom.CircularProgressView
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.NativeAdBinding2
import app.ui.binding.FragmentLightMeterBinding

/**
 * The parameters are the inflater, an optional parent and whether to attach to it, in the same
 * order as a ViewBinding inflate(inflater, parent, attachToParent) call.
 */
class LightMeterBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLightMeterBinding> {
  override fun invoke(
      p1: LayoutInflater,
      p2: ViewGroup?,
      p3: Boolean,
  ): FragmentLightMeterBinding {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching, if asked for, is done by
    // hand just below.
    val root = p1.inflate(R.layout.fragment_light_meter, p2, false)
    // Asking for attachment with a null parent throws a NullPointerException from the !! before
    // any view is looked up.
    if (p3) {
      p2!!.addView(root)
    }
    // id of the first required view that could not be found
    var missingId = R.id.btn_back
    val viewBtnBack = root.findViewById<AppCompatImageView>(R.id.btn_back)
    // Each check sets missingId before its lookup, so the first null decides the error. If
    // btn_back and btn_hint exist but iv_guide_scan does not, the exception names iv_guide_scan
    // and no later view is searched.
    if (viewBtnBack != null) {
      missingId = R.id.btn_hint
      val viewBtnHint = root.findViewById<AppCompatImageView>(R.id.btn_hint)
      if (viewBtnHint != null) {
        missingId = R.id.iv_guide_scan
        val viewIvGuideScan = root.findViewById<AppCompatImageView>(R.id.iv_guide_scan)
        if (viewIvGuideScan != null) {
          missingId = R.id.iv_res
          val viewIvRes = root.findViewById<AppCompatImageView>(R.id.iv_res)
          if (viewIvRes != null) {
            missingId = R.id.lightCircle
            val viewLightCircle = root.findViewById<ShapeableImageView>(R.id.lightCircle)
            if (viewLightCircle != null) {
              missingId = R.id.lightResponse
              val viewLightResponse = root.findViewById<FrameLayout>(R.id.lightResponse)
              if (viewLightResponse != null) {
                missingId = R.id.native_ad_view
                val viewNativeAdView = root.findViewById<View>(R.id.native_ad_view)
                if (viewNativeAdView != null) {
                  // The native ad view is passed to NativeAdBinding2.bind as soon as it is found,
                  // before the remaining views are checked.
                  NativeAdBinding2.bind(viewNativeAdView)
                  missingId = R.id.nativeContainer
                  val viewNativeContainer = root.findViewById<ShimmerFrameLayout>(R.id.nativeContainer)
                  if (viewNativeContainer != null) {
                    missingId = R.id.optimal_value_container
                    val viewOptimalValueContainer = root.findViewById<LinearLayoutCompat>(R.id.optimal_value_container)
                    if (viewOptimalValueContainer != null) {
                      missingId = R.id.sb_white_thumb
                      val viewSbWhiteThumb = root.findViewById<AppCompatSeekBar>(R.id.sb_white_thumb)
                      if (viewSbWhiteThumb != null) {
                        missingId = R.id.slider_light
                        val viewSlider_light = root.findViewById<AppCompatSeekBar>(R.id.slider_light)
                        if (viewSlider_light != null) {
                          missingId = R.id.slider_light_container
                          val viewSliderLightContainer = root.findViewById<LinearLayoutCompat>(R.id.slider_light_container)
                          if (viewSliderLightContainer != null) {
                            missingId = R.id.tv_dark
                            val viewTvDark = root.findViewById<AppCompatTextView>(R.id.tv_dark)
                            if (viewTvDark != null) {
                              missingId = R.id.tv_full
                              val viewTvFull = root.findViewById<AppCompatTextView>(R.id.tv_full)
                              if (viewTvFull != null) {
                                missingId = R.id.tv_guide
                                val viewTvGuide = root.findViewById<AppCompatTextView>(R.id.tv_guide)
                                if (viewTvGuide != null) {
                                  missingId = R.id.tv_guide_scan
                                  val viewTvGuideScan = root.findViewById<AppCompatTextView>(R.id.tv_guide_scan)
                                  if (viewTvGuideScan != null) {
                                    missingId = R.id.tv_optimal_value
                                    val viewTvOptimalValue = root.findViewById<AppCompatTextView>(R.id.tv_optimal_value)
                                    if (viewTvOptimalValue != null) {
                                      missingId = R.id.tv_optimal_value_desc
                                      val viewTvOptimalValueDesc = root.findViewById<AppCompatTextView>(R.id.tv_optimal_value_desc)
                                      if (viewTvOptimalValueDesc != null) {
                                        missingId = R.id.tv_result_lux
                                        val viewTvResultLux = root.findViewById<AppCompatTextView>(R.id.tv_result_lux)
                                        if (viewTvResultLux != null) {
                                          missingId = R.id.tv_time
                                          val viewTvTime = root.findViewById<AppCompatTextView>(R.id.tv_time)
                                          if (viewTvTime != null) {
                                            missingId = R.id.view_progress_arc
                                            val viewViewProgressArc = root.findViewById<CircularProgressView>(R.id.view_progress_arc)
                                            if (viewViewProgressArc != null) {
                                              missingId = R.id.view_res_desc
                                              val viewViewResDesc = root.findViewById<LinearLayoutCompat>(R.id.view_res_desc)
                                              if (viewViewResDesc != null) {
                                                missingId = R.id.view_scan
                                                val viewViewScan = root.findViewById<FrameLayout>(R.id.view_scan)
                                                if (viewViewScan != null) {
                                                  missingId = R.id.view_scan_progress
                                                  val viewViewScanProgress = root.findViewById<RelativeLayout>(R.id.view_scan_progress)
                                                  if (viewViewScanProgress != null) {
                                                    missingId = R.id.view_scan_result
                                                    val viewViewScanResult = root.findViewById<ConstraintLayout>(R.id.view_scan_result)
                                                    if (viewViewScanResult != null) {
                                                      // Reached only when every lookup above returned a
                                                      // view. The binding gets the root and only some of
                                                      // the found views; the others just have to exist for
                                                      // inflation to succeed. The root is cast to
                                                      // ConstraintLayout, so a layout with a different
                                                      // root type fails with ClassCastException rather
                                                      // than the missing-view error.
                                                      return FragmentLightMeterBinding(
                                                          root as ConstraintLayout,
                                                          viewBtnBack,
                                                          viewBtnHint,
                                                          viewIvGuideScan,
                                                          viewLightCircle,
                                                          viewLightResponse,
                                                          viewNativeContainer,
                                                          viewSbWhiteThumb,
                                                          viewSlider_light,
                                                          viewTvGuideScan,
                                                          viewTvOptimalValue,
                                                          viewTvOptimalValueDesc,
                                                          viewTvResultLux,
                                                          viewViewScan,
                                                      )
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in something like id/tv_time instead of a bare
    // number.
    val resId = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resId))
  }

  /**
   * LightMeterFragment passes this one instance to BaseFragment. The class has no fields, so a
   * single instance can serve every fragment.
   */
  companion object {
    val BINDING_INFLATER = LightMeterBindingInflater()
  }
}
