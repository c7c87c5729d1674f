/*
 * Opens a web page for an identified insect: position 0 opens the details url, and any other
 * position opens a search for the insect's name. Each path first tries openInCustomTab and falls
 * back to an ACTION_VIEW intent only when that returns false. The click is logged even when url or
 * name is null and nothing opens.
 */
package app.insect

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import util.RedListFormatter.handleUrl as openInCustomTab
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity

class InsectResultClickListener(
    private val result: RealmInsectIdentity,
    private val fragment: InsectResultFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                result.details?.let { detail ->
                    detail.url?.let { url ->
                        if (!openInCustomTab(fragment.context, url)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            fragment.startActivity(intent)
                        }
                    }
                }
                fragment.logEvent("click_wiki_insect_result")
            }

            else -> {
                result.name?.let {
                    fragment.run {
                        val googleSearchUrl =
                            "https://www.google.com/search?q=" + it
                        // Html.fromHtml turns HTML entities in the joined string into plain
                        // characters before the text is used as a URL.
                        val urlString =
                            Html.fromHtml(googleSearchUrl, 0).toString()
                        if (!openInCustomTab(context, urlString)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(urlString)
                            startActivity(intent)
                        }
                    }
                }
                fragment.logEvent("click_google_insect_result")
            }
        }
    }
}
