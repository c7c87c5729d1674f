/*
 * Exposes ActivityMainBinding's inflate function as a plain function value, for code that takes an
 * inflater lambda.
 */
package app.identify.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ActivityMainBinding

val ActivityMainBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityMainBinding =
    ActivityMainBinding::inflate
