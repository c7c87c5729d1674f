/*
 * Handles link clicks on an insect search detail screen. Both branches first offer the URL to
 * RedListFormatter.handleUrl. An ACTION_VIEW intent is started only when that returns false. The
 * analytics event is logged even when the url or name is null and nothing opens.
 */
package app.insect

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import util.RedListFormatter
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails

// action 0 opens the result's wiki link, any other value searches its name on Google
class InsectSearchLinkListener(
    private val firstRes: RealmInsectSearchDetails,
    private val fragment: InsectDetailFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                firstRes.url?.let {
                    if (RedListFormatter.handleUrl(fragment.context, it).not()) {
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(it)
                            }
                        )
                    }
                }
                fragment.logEvent("click_wiki_insect_search_result")
            }

            else -> {
                // The name goes into the query unencoded, then passes through Html.fromHtml and
                // toString, which turns HTML entities in it back into plain characters.
                firstRes.name?.let { name ->
                    val url = Html.fromHtml("https://www.google.com/search?q=$name", Html.FROM_HTML_MODE_LEGACY)
                        .toString()
                    if (RedListFormatter.handleUrl(fragment.context, url).not()) {
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                            }
                        )
                    }
                }
                fragment.logEvent("click_google_insect_search_result")
            }
        }
    }
}
