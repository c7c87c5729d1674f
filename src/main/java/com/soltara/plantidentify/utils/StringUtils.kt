package com.soltara.plantidentify.utils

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
}
