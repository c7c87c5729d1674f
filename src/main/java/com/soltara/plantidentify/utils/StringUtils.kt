package com.soltara.plantidentify.utils

import android.content.Context
import android.webkit.URLUtil

object StringUtils {
    /**
     * Breaks lines at brackets and commas for display. Characters inside quoted strings are not
     * skipped, so brackets or commas there also break lines.
     */
    fun formatString(text: String): String {
        var indentLevel = ""
        val result = StringBuilder()

        for (char in text) {
            when (char) {
                '{', '[' -> {
                    result.append(
                        """
                        
                        $indentLevel$char
                        
                        """.trimIndent()
                    )
                    // each opening bracket indents the following lines one tab deeper
                    indentLevel += "\t"
                    result.append(indentLevel)
                }
                '}', ']' -> {
                    // Removes one tab. On an unmatched closing bracket the indent is already empty
                    // and stays empty.
                    indentLevel = indentLevel.replaceFirst("\t".toRegex(), "")
                    result.append(
                        """
                        
                        $indentLevel$char
                        """.trimIndent()
                    )
                }
                ',' -> result.append(
                    """
                    $char
                    $indentLevel
                    """.trimIndent()
                )
                else -> result.append(char)
            }
        }
        return result.toString()
    }

    /** True when text contains query; a blank query matches every text. */
    fun matchesQuery(text: String?, query: String, ignoreCase: Boolean): Boolean =
        text?.contains(query, ignoreCase) ?: false
    /** The text without its leading and trailing white space. */
    fun trimText(text: String): CharSequence = text.trim()

    /** text with every token replaced by value (a price put into a string's "111" placeholder). */
    fun replace(text: String, token: String, value: String): String = text.replace(token, value)

    fun replaceToken(text: String, token: String, value: String): String = replace(text, token, value)

    fun replaceText(text: String, token: String, value: String): String = replace(text, token, value)

    /** Language codes compared without case; null matches nothing. */
    fun sameText(first: String?, second: String?): Boolean = first != null && first.equals(second, ignoreCase = true)

    /** Callers open the link when this is false: true when there is no context to open it from or it isn't a web address. */
    fun isWebLinkAvailable(context: Context?, url: String): Boolean = context == null || !URLUtil.isNetworkUrl(url)
}
