package tasks

/**
 * Kind 14 of the R8 dispatcher app.color.DelegatingRunnable: initialises MobileAds off the main thread with an
 * AdInitListener, which posts kind 15 (the callback, the interstitial and the native ad pool) once it is done.
 */
typealias AdsInitRunnable = app.color.DelegatingRunnable
