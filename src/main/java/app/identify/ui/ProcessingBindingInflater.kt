package app.identify.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alroren.plantidentification.ai.databinding.FragmentProcessingBinding

// Inflates the view binding of the processing screen
object ProcessingBindingInflater {
    /**
     * Function reference to `inflate`, taking the inflater, an optional parent and the
     * attach-to-parent flag.
     */
    val PROCESSING_BINDING: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProcessingBinding =
        FragmentProcessingBinding::inflate
}
