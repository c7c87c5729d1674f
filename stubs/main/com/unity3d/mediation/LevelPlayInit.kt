// Stand-ins for LevelPlay's ad error, init request and init listener, as app/color/DelegatingRunnable.kt (kinds 20,
// 24) passes them on.
package com.unity3d.mediation

class LevelPlayAdError

class LevelPlayInitRequest

interface LevelPlayInitListener
