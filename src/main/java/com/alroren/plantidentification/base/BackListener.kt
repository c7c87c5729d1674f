package com.alroren.plantidentification.base

/** Told when a screen shown over another (the upgrade screen) is left with back. */
fun interface BackListener {
    fun onBack()
}
