// Stand-in: Material's CornerTreatment under its obfuscated name (what AppUtils.createStrategy returns).
package d0

typealias f_2 = com.google.android.material.shape.CornerTreatment
