// Stand-in for LevelPlay's ad info (com.unity3d.mediation), as the merged ad dispatchers pass it on. No
// mediated ad is ever served here.
package com.unity3d.mediation

class LevelPlayAdInfo(val adUnitId: String, val adNetwork: String)
