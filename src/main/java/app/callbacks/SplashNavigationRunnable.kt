/*
 * Runs one of two splash outcomes on MainActivity: kind 0 reports a failed ad load to onTaskDone
 * with false, and any other kind logs the splash-to-main event.
 */
package app.callbacks

import com.alroren.plantidentification.ai.MainActivity

class SplashNavigationRunnable(  private val activity: MainActivity ,  private val kind: Int) : Runnable {
    override fun run(){


        when(kind){
            0->{
                activity.onTaskDone("fail load ads", false)
                return
            }
            else->{

                activity.logEvent("T1 Splash To Upgrade To Main")
                return
            }

        }

    }



}
