/*
 * Supplies the two lazy values of PermissionDialogBase. Mode 0 inflates the binding from the
 * owner's inflater. Any other mode builds an alert dialog around that binding's root with a
 * transparent background, then has the owner attach click listeners. Because the dialog mode reads
 * owner.binding, it forces the binding to be created first.
 */
package com.alroren.plantidentification.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PermissionDialogProvider(val owner : PermissionDialogBase, val mode : Int) : () -> Any {
    override fun invoke(): Any {
        return when(mode){
            0->{
                owner.bindingInflater(owner.inflater)
            }
            else->{
                val bottomSheetDialogBuilder = MaterialAlertDialogBuilder(
                    owner.binding.value.root.context
                )
                // The dialog's content is the same binding root the click listeners are later
                // attached to.
                bottomSheetDialogBuilder.setView(owner.binding.value.root)
                bottomSheetDialogBuilder.background = ColorDrawable(Color.TRANSPARENT)
                val dialog = bottomSheetDialogBuilder.create()
                // Listeners are wired once, when the dialog lazy is first computed; the click
                // handlers read owner.dialog only when clicked, by which time this value is
                // stored.
                owner.setClickListeners()
                dialog
            }
        }
    }
}
