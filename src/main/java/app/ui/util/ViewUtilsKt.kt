/*
 * Extension helpers for styling text with spans, loading images through Glide, inserting ad rows
 * into lists, toggling view visibility, and sizing a ViewPager2 to its current page.
 * setGradientText relies on GradientTextSpan. setTextOrNotAvailable uses the capitalize helper
 * defined here, so changing that helper changes every label set through it.
 */
package app.ui.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.chat.MainTabSwitchListener
import app.util.ContextHelper
import app.image.ImageRequestOptions
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Stack

fun AppCompatTextView.setGradientText(
    text: String,
    color: Int,
    colors: IntArray,
) {
    // If building or setting the span throws, the plain text is shown in the single fallback
    // color.
    try {
        val spannableString = SpannableString(text)
        val gradientSpan = GradientTextSpan(colors)
        spannableString.setSpan(
            gradientSpan,
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        setText(spannableString)
    } catch (e: Exception) {
        setTextColor(color)
        setText(text)
    }
}

/**
 * Trims the string, then uppercases only its first character and leaves the rest as it is. For
 * example, "  rose " becomes "Rose".
 */
fun String.capitalize(): String =
    trim()
        .replaceFirstChar { char ->
            if (char.isLowerCase()) {
                val capitalizedChar = char.uppercase(Locale.getDefault())
                if (capitalizedChar.length > 1) {
                    when (char) {
                        '\u0149' -> capitalizedChar
                        else -> capitalizedChar[0] + capitalizedChar.substring(1).lowercase()
                    }
                } else {
                    // If the locale's uppercase matches the locale-independent one, the titlecase
                    // character is used, so 'ǆ' becomes 'ǅ'. Otherwise the locale result is kept,
                    // as with Turkish 'i', which becomes 'İ'.
                    if (capitalizedChar == char.toString().uppercase()) {
                        char.titlecaseChar().toString()
                    } else {
                        capitalizedChar
                    }
                }
            } else {
                char.toString()
            }
        }

fun coloredText(
    color: Int,
    start: Int,
    end: Int,
    text: String,
): SpannableString? =
    try {
        val spannableString = SpannableString(text).apply {
            // Indices outside the text, or a start after the end, make setSpan throw, so the
            // caller gets null.
            setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableString
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

// Walks the original indices and inserts an element wherever the shifted position is a multiple of 5.
// element builds the list's ad row (the app's dispatcher InsectAdCallback hands it over typed as Any).
@Suppress("UNCHECKED_CAST")
inline fun <T> ArrayList<T>.insertAtInterval(element: () -> Any?) {
    var offset = 0
    // The indices are copied before inserting, so the loop covers the original size while offset
    // counts the rows added. For [a,b,c,d,e,f] this gives [ad,a,b,c,d,ad,e,f]. An empty list stays
    // empty.
    this.indices.toList().forEach { index ->
        val position = index + offset
        if (position % 5 == 0) {
            add(position, element() as T)
            offset++
        }
    }
}

fun ImageView.loadImage(
    context: Context,
    data: Any,
    options: ImageRequestOptions,
) {
    // The request manager is looked up for this context rather than for a fragment.
    Glide
        .get(context)
        .requestManagerRetriever
        .get(context)
        .load(data)
        .apply(options)
        .into(this)
}


fun ImageView.loadImageFromFragment(
    context: Fragment,
    data: Any,
    options: ImageRequestOptions,
) {
    Glide
        .with(context)
        .load(data)
        .apply(options)
        .into(this)
}

fun <T : Number> Stack<T>.peekOrZero(): Int =
    if (isEmpty()) 0 else peek().toInt()

fun AppCompatTextView.enableMarquee() {
    ellipsize = TextUtils.TruncateAt.MARQUEE
    isSingleLine = true
    // -1 makes the marquee repeat forever.
    marqueeRepeatLimit = -1
    // The marquee only scrolls while the view is selected.
    isSelected = true
}

fun AppCompatTextView.setTextOrNotAvailable(
    context: Context,
    text: String,
) {
    // Whitespace-only input is not empty, so it is trimmed by capitalize to "" instead of showing
    // the not-available string.
    this.text = if (TextUtils.isEmpty(text)) ContextHelper.getString(context, R.string.not_avail_n_a) else text.capitalize()
}

fun ConstraintLayout.setClickAction(onTabSwitchListener: MainTabSwitchListener) {
    setOnClickListener { onTabSwitchListener(it) }
}

fun View.setVisible(isVisible: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun String.underlineText(): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        UnderlineSpan(),
        0,
        length,
        0,
    )
    return spannableString
}

// Resizes the pager to the measured height of the fragment tagged for the given position
fun ViewPager2.syncPagerHeight(
    pagerAdapter: FragmentManager,
    position: Int,
) {
    // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which equals the
    // position when default ids are used. If the fragment or its view is missing, nothing changes.
    val currentFragment = pagerAdapter.findFragmentByTag("f$position")
    currentFragment?.view?.let { view ->
        view.measure(
            View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED,
        )
        val newHeight = view.measuredHeight
        // The pager is relaid out only when the height actually changes, which avoids repeated
        // layout passes.
        if (this.layoutParams.height != newHeight) {
            this.layoutParams.height = newHeight
            // Assigning layoutParams back to the pager makes it apply the new height.
            this.layoutParams = this.layoutParams
            this.requestLayout()
        }
    }
}

fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // lifecycleScope is tied to the fragment's own lifecycle, not its view's, so the block is
    // cancelled when the fragment is destroyed.
    lifecycleScope.launch {
        this.block()
    }
}

fun View.setVisibleState(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
