/*
 * Base for full-screen bottom-sheet dialogs built on a view binding. The constructor takes the
 * binding's inflate function, and onCreateView stores the result in binding. onViewCreated then
 * makes the window full size and transparent before calling the subclass's initViews.
 */
package com.alroren.plantidentification.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<S : ViewBinding>(val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> S) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : S
    /**
     * Does nothing unless the context casts to FragmentActivity and yields a manager. The tag is the concrete
     * subclass's simple name.
     */
    fun showInActivity(context: Context?) {
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        if(fragmentManager != null){
            show(fragmentManager, javaClass.simpleName )
        }

    }

    /** The record sheets' name for showInActivity. */
    fun showDialog(context: Context?) = showInActivity(context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(dialog != null)
            // A touch outside the sheet dismisses it.
            dialog!!.setCanceledOnTouchOutside(true)
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                // The window is stretched to full size with a transparent background, so the
                // layout's own shape and colors are what show.
                window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // Runs last, after the window is set up, so subclasses see the final window settings.
        initViews(view)
    }
    abstract fun initViews(view: View)
}
