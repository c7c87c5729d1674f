// Stand-in for the Play in-app review component's context module under its obfuscated name (see o9/b_2.kt).
package b7

import android.content.Context

class i_2(val context: Context, val kind: Int)
