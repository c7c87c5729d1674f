package com.alroren.plantidentification.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * Mode 0 returns the binding and any other mode returns the dialog. Building the dialog forces the
 * binding to inflate first.
 */
class PermissionDialogProvider(val owner : PermissionDialogBase, val mode : Int) : () -> Any {
    override fun invoke(): Any {
        return when(mode){
            0->{
                owner.bindingInflater(owner.inflater)
            }
            else->{
                val bottomSheetDialogBuilder = k9.b_2(
                    owner.binding.value.b().context
                )
                (bottomSheetDialogBuilder.c as g.e_2).k = owner.binding.value.b()
                bottomSheetDialogBuilder.d = ColorDrawable(Color.TRANSPARENT)
                bottomSheetDialogBuilder.i()
                // Listeners are attached after the content view is set and before the dialog is
                // returned.
                owner.setClickListeners()
                bottomSheetDialogBuilder.c()
            }
        }
    }
}
