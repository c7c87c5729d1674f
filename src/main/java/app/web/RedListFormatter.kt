package app.web

/** The link helpers under the name the settings and search screens import. */
typealias RedListFormatter = util.RedListFormatter
