/*
 * Handles taps on the settings screen's rows, chosen by kind. Each kind opens another screen, a
 * dialog, a toast, an email app, a web page or a share sheet. The screen-opening kinds 0, 2 and 7
 * show an interstitial ad right after adding the new fragment. Kinds 3 and 8 open the same upgrade
 * screen. Kinds 4 to 6 only show a "coming soon" toast.
 */
package app.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.dialog.MenuDialog
import app.dialog.RateDialog
import app.insect.InsectRecentFragment
import language.LanguageFragment
import app.mushroom.MushroomIdentifyFragment
import app.util.ToastUtils as ToastHelper
import app.web.RedListFormatter
import com.alroren.plantidentifier.R
import com.alroren.plantidentification.base.BaseLambda

internal class MenuClickHandler(private val owner: SettingFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.baseActivity?.addFragment(
                    MushroomIdentifyFragment(),
                    MushroomIdentifyFragment.tag()
                )
                owner.baseShowInterstitialAds()
            }

            1 -> {
                val dialog = RateDialog()
                // The rate dialog's confirm action runs the owner's BaseLambda of kind 11.
                dialog.onConfirm = { BaseLambda(owner, 11).invoke() }
                dialog.show(owner.activity)
            }

            2 -> {
                owner.baseActivity?.addFragment(LanguageFragment(), null)
                owner.baseShowInterstitialAds()
            }

            3 -> owner.showUpgradeFragment()

            4 -> ToastHelper.show(
                owner,
                R.string.coming_soon
            )

            5 -> ToastHelper.show(
                owner,
                R.string.coming_soon
            )

            6 -> ToastHelper.show(
                owner,
                R.string.coming_soon
            )

            7 -> {
                owner.baseActivity?.addFragment(
                    InsectRecentFragment(),
                    InsectRecentFragment.tag()
                )
                owner.baseShowInterstitialAds()
            }

            8 -> owner.showUpgradeFragment()

            9 -> MenuDialog().show(owner.requireActivity())

            // ACTION_SENDTO with a mailto URI offers only email apps. If none is installed, a
            // short toast replaces the crash.
            10 -> {
                val context = owner.context
                try {
                    val intent = Intent(
                        Intent.ACTION_SENDTO, Uri.parse("mailto:support@support.example?subject=Plantify&body=")
                    )
                    context!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(context, "No apps found!", Toast.LENGTH_SHORT).show()
                }
            }

            11 -> {
                // Opens the privacy policy page through RedListFormatter.
                RedListFormatter.openUrl(owner.requireContext(), "https://policy.example/privacy")
            }

            else -> {
                // Any other kind shares the app. The text joins two share strings around the
                // quoted app name and the store link, and a chooser titled with the app name is
                // shown. Any exception is dropped without notice.
                val context = owner.requireContext()
                try {
                    val message = Intent(Intent.ACTION_SEND)
                    message.type = "text/plain"

                    message.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    message.putExtra(
                        Intent.EXTRA_TEXT,
                        "${context.getString(R.string.share_app_1)} \"${context.getString(R.string.app_name)}\", ${
                            context.getString(
                                R.string.share_app_2
                            )
                        }. https://play.google.com/store/apps/details?id=com.example.app"
                    )

                    context.startActivity(
                        Intent.createChooser(
                            message,
                            context.getString(R.string.app_name)
                        )
                    )
                } catch (e: Exception) {
                }
            }

        }
    }
}

/** The settings rows under the name SettingFragment uses. */
internal typealias ActionMotionTouchListener = MenuClickHandler
