/*
 * AdInfoDialog variant that restyles its first button as a red delete action, with a red
 * background, red text and the capitalized delete string.
 */
package app.dialog

import androidx.core.content.ContextCompat
import app.ui.util.capitalize
import com.alroren.plantidentifier.R

class DeleteDialog : AdInfoDialog() {

    override fun prepareContent() {
        binding.firstButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_button_red)
        binding.firstButton.text = getString(R.string.delete).capitalize()
        binding.firstButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_base))
    }

}
