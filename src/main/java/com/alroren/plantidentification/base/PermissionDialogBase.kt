package com.alroren.plantidentification.base

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A dialog built from a binding: the subclass sets the inflater, the binding and the dialog (both lazy) and
 * wires its buttons in setClickListeners, which runs while the dialog is built.
 */
abstract class PermissionDialogBase {
    lateinit var bindingInflater: (LayoutInflater) -> ViewBinding
    lateinit var inflater: LayoutInflater
    lateinit var binding: Lazy<ViewBinding>
    lateinit var dialog: Lazy<Dialog>

    abstract fun setClickListeners()
}
