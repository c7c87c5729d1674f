/*
 * Shows the splash layout; when its view is set up, it logs the splash screen event and cancels
 * every alarm the app has scheduled, which AlarmManager.cancelAll allows only on Android 14 and
 * later. Back presses are ignored.
 */
package app.selectplant

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.alroren.plantidentification.base.BaseFragment
import databinding.FragmentSplashBinding

class SplashFragment : BaseFragment<FragmentSplashBinding>(SplashBindingInflater) {
    override fun onBackPressed() {}
    override fun initView() {
        logEvent("scr_splash")
        cancelAlarm(requireContext())
        com.bumptech.glide.d_2.e = 0
    }

    private fun cancelAlarm(context: Context) {
        try {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // cancelAll() is only available from API 34
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                alarmManager.cancelAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
