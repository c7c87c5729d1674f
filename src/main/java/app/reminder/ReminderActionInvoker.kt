/*
 * Runs one of three reminder-screen actions, chosen by the action code given at construction, as a
 * no-argument function returning Any?. Code 0 hands back the content layout from the fragment's
 * binding. Code 1 posts a ReminderMessageRunnable with code 2 on the fragment's handler. Any other
 * code opens system settings through the fragment's result launcher.
 */
package app.reminder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import kotlin.Unit

import app.ui.binding.FragmentReminderBinding

class ReminderActionInvoker(private val fragment: ReminderFragment, private val action: Int) : Function0<Any?> {
    override fun invoke(): Any? {
     return  when(action){
            ACTION_CONTENT_VIEW->(fragment.binding as FragmentReminderBinding).contentLayout

            ACTION_POST_RUNNABLE->{
                fragment.handler.post(ReminderMessageRunnable(fragment, 2))
                Unit
            }

            else->{
                val context = fragment.requireContext()
                val launcher = fragment.resultLauncher
                try {
                    // The package URI narrows the settings screen to this app, and the result
                    // comes back through the fragment's result launcher.
                    val uri =Uri.fromParts("package",context.packageName, null)
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = uri
                        launcher.launch(this)
                    }
                }catch (_:ActivityNotFoundException){
                    // If no screen accepts the package-specific intent, open the general
                    // settings screen instead.
                    try {
                        Intent(Settings.ACTION_SETTINGS).apply {
                            launcher.launch(this)
                        }
                    }catch (_:ActivityNotFoundException){
                    }
                }
                Unit
            }
        }
    }
    companion object{
        const val ACTION_POST_RUNNABLE =1
        const val ACTION_CONTENT_VIEW =0
    }
}
