/*
 * A Runnable that applies a boolean to a target, where kind decides both how the target is cast
 * and what is done with it. The cases refresh a fragment, activate or deactivate a camera control,
 * forward the flag to library handlers, toggle the header and footer of a reminder list, maybe
 * show an interstitial, show a reminder message, and request the soft keyboard for a view. A
 * target of the wrong type for its kind fails with ClassCastException.
 */
package app.color

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import com.adjust.sdk.ActivityHandler
import com.applovin.impl.sg_2
import com.alroren.plantidentifier.R

import app.reminder.ui.ReminderAdapter
import app.ads.AdConfig
import app.util.ContextHelper
import control.ControlState
import app.ui.binding.RecyclerListBinding
import errors.InactiveException
import futures.Completer
import insets.InsetsController
import insets.ViewInsets
import messages.MessageUtils
import app.insect.PhotoPickerFragment
import app.plantdetail.ReminderTabFragment
import app.reminder.ReminderListFragment
import app.ui.util.setVisible

class DispatchRunnable2(val kind: Int, val target: Any, val enabled: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val target2 = target as IdentifyFragment
                target2.enabled = enabled
                // A refresh happens only when the fragment becomes enabled while its state is 2.
                // Disabling it never triggers a refresh.
                if (target2.enabled && target2.state == 2) {
                    target2.refresh(false)
                }
            }

            1 -> {
                val target2 = target as ControlState
                // Nothing happens unless the active state actually changes, so repeating the same
                // value has no effect.
                if (target2.active != enabled) {
                    target2.active = enabled
                    if (enabled) {
                        // Work that was marked pending while the control was inactive runs once on
                        // the host executor when the control becomes active again, and the flag is
                        // then cleared.
                        if (target2.pending) {
                            val host = target2.host as CameraControlHost
                            host.executor.execute(InfoScreen(host, 1))
                            target2.pending = false
                        }
                    } else {
                        // When the control becomes inactive, a waiting completer fails with
                        // InactiveException and the field is cleared.
                        val completer = target2.completer as Completer?
                        if (completer != null) {
                            completer.setException(InactiveException("The camera control has became inactive."))
                            target2.completer = null
                        }
                    }
                }
            }

            // Kinds 2 to 4 only pass the flag on to library handlers.
            2 -> ActivityHandler.a(target as ActivityHandler, enabled)
            3 -> {
                val aVar = target as com.applovin.impl.q1_2.a
                com.applovin.impl.q1_2.a.d(aVar, enabled)
            }

            4 -> sg_2.n(target as sg_2, enabled)
            5 -> {
                val target2 = target as ReminderTabFragment
                // The views are updated only while the fragment is added, and the whole adapter is
                // redrawn afterwards.
                if (target2.isAdded) {
                    (target2.binding as RecyclerListBinding).header.setVisible(enabled)
                    // The two views are mutually exclusive: enabled shows the add-to-My-plants
                    // header, otherwise the reminders footer.
                    (target2.binding as RecyclerListBinding).footer.setVisible(!enabled)
                    (target2.adapter.value as ReminderAdapter).notifyDataSetChanged()
                }
            }

            6 -> {
                val target2 = target as PhotoPickerFragment
                // The state holder is always deactivated. The interstitial also needs enabled to
                // be true and an ad status other than 1.
                target2.getStateHolder().setActive(false)
                if (enabled && AdConfig.status() != 1) {
                    target2.baseShowInterstitialAds()
                }
            }

            7 -> {
                val target2 = target as ReminderListFragment
                MessageUtils.show(
                    target2,
                    if (enabled) R.string.turned_on_reminder else R.string.turned_off_reminder
                )
            }

            else -> {
                val view = target as View
                if (enabled) {
                    var controller: InsetsController? = null
                    if (Build.VERSION.SDK_INT < 30) {
                        // Before API 30 the controller needs the window of the hosting Activity
                        var context: Context? = view.context
                        // This walks down the wrapper chain to the first Activity. If no Activity
                        // is found, or its window is null, controller stays null.
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window: Window? = context.window
                                if (window != null) {
                                    controller = InsetsController(window, view)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        controller = ViewInsets.controllerFor(view)
                    }
                    if (controller != null) {
                        controller.impl.showInput()
                        // Once the controller has shown the input, the method returns and skips
                        // the InputMethodManager path.
                        return
                    }
                }
                // This path is reached when enabled is false or no controller was found, and the
                // view asks the InputMethodManager for soft input directly.
                val inputMethodManager = ContextHelper.getSystemService(
                    view.context,
                    InputMethodManager::class.java
                )
                inputMethodManager.showSoftInput(view, 1)
            }
        }
    }
}
