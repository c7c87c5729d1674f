// Stand-ins for the Play in-app review component under its obfuscated names, as AppUtils.getInstance builds it:
// o9.b_2 the builder (b its context module, k() builds), b7.i_2 the context module, eb.c_2 the component whose
// g provides (da.c_2.zza) the ReviewManager, from the Play review stand-in's ReviewManagerFactory.
package o9

import b7.i_2
import com.google.android.play.core.review.ReviewManagerFactory
import da.c_2

class b_2 {
    @JvmField
    var b: i_2? = null

    fun k(): eb.c_2 = eb.c_2(c_2 { ReviewManagerFactory.create(b!!.context) })
}
