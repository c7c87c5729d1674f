// Stand-in: the Play in-app review manager under its obfuscated name is the Play review stand-in's ReviewManager.
package app.util

typealias f_2 = com.google.android.play.core.review.ReviewManager
