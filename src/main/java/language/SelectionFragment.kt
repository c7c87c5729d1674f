/*
 * A language screen for picking a language without going back. The back button starts disabled and
 * becomes a done button once the list is first shown. Pressing done marks the intent to start on
 * the main screen and then applies the choice through ClickHandler. Back presses are ignored.
 */
package language

import android.view.View

import com.alroren.plantidentifier.R

import java.util.ArrayList
import java.util.concurrent.Executors

import app.dialog.DispatchRunnable

class SelectionFragment : LanguageFragment() {
    override fun showLanguages(languageList: ArrayList<LanguageItem>, index: Int) {
        // The disabled button doubles as a first-time flag, so the done listener is attached only
        // once.
        if(!binding.backButton.isEnabled){
            binding.backButton.isEnabled = true
            binding.backButton.setImageResource(R.drawable.ic_done)
            binding.backButton.setOnClickListener {
                // Done: the language picked is applied by restarting the activity, which then
                // opens the main screen instead of the splash.
                activity?.intent?.putExtra("MainActivity", "START_WITH_MAIN")
                // Kind 6 falls into ClickHandler's default branch, which saves the choice and
                // restarts the activity.
                ClickHandler(this, 6).onClick(it)
            }
        }
        super.showLanguages(languageList, index)
    }

    override fun loadLanguages() {
        // Each call creates a new cached thread pool to run the dispatch task.
        Executors.newCachedThreadPool().execute(DispatchRunnable(this, 5))
    }

    override fun initView() {
        super.initView()
        // Search is hidden and its click listener removed, so the search field cannot be opened
        // from here.
        binding.searchIcon.visibility = View.GONE
        binding.searchIcon.setOnClickListener(null)

        // Done stays disabled until languages are shown, which stops an empty selection from being
        // confirmed.
        binding.backButton.isEnabled = false
        binding.backButton.setImageResource(R.drawable.ic_done_disable)

    }

    /*
            Do nothing
         */
    override fun onBackPressed() {
    }

    companion object{
        const val NO_INDEX=0
    }
}
