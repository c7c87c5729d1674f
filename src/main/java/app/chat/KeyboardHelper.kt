package app.chat

/** Closing the soft keyboard (ResourceLoader.hideKeyboard) under the name the chat's posted actions use. */
typealias KeyboardHelper = ResourceLoader
