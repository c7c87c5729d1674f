package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alroren.plantidentification.ai.databinding.FragmentInsectsBinding

class InsectsBindingInflater {

    companion object {
        /**
         * A reference to the three-argument inflate, passed wherever a binding factory of this
         * shape is expected.
         */
        val INFLATER: (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) ->
            FragmentInsectsBinding = FragmentInsectsBinding::inflate
    }
}
