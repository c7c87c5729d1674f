package app.chat

/** The chat helpers (ResourceLoader's hideKeyboard, createTextMessage) under the name the mushroom screens import. */
typealias FragmentUtils = ResourceLoader
