package app.dialog

import android.text.InputFilter
import android.text.Spanned

// Rejects the input if it holds anything other than letters, digits, '_', '-' or space
class NameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // One bad character drops the whole inserted chunk, so pasting "ab!" inserts nothing.
        for (i in start until end) {
            if (!source[i].isLetterOrDigit() && source[i].toString() != "_" && source[i].toString() != "-" && source[i].toString() != " ") {
                return ""
            }
        }
        // Returning null keeps the input as typed.
        return null
    }
}
