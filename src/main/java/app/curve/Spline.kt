/*
 * Holds parallel arrays of float knot positions and int values and resamples them at new
 * positions, producing a new Spline whose knots are those positions; equals and hashCode compare
 * both arrays by content.
 */
package app.curve

import java.util.Arrays

class Spline(val knots: FloatArray, val values: IntArray) {

    fun copyFrom(other: Spline) {
        for (i in other.values.indices) {
            knots[i] = other.knots[i]
            values[i] = other.values[i]
        }
    }

    /**
     * knots must be sorted; samples the values at each position of t
     */
    fun interpolate(t: FloatArray): Spline {
        val v = IntArray(t.size)
        for (i in t.indices) {
            val t2 = t[i]
            // binarySearch needs knots sorted ascending; on a miss it returns -(insertion point) -
            // 1, which the next branch turns back into the insertion point.
            var index = knots.binarySearch(t2)
            if (index >= 0) {
                v[i] = values[index]
            } else {
                index = -(index + 1)
                if (index == 0) {
                    v[i] = values[0]
                } else if (index >= values.size) {
                    v[i] = values[values.size - 1]
                } else {
                    // Example: knots [0, 10] and t2 = 2.5 give insertion point 1 and percent 0.25,
                    // which is passed with values[0] and values[1] to j_2.d.
                    val percent = (t2 - knots[index - 1]) / (knots[index] - knots[index - 1])
                    v[i] = kotlin.jvm.internal.j_2.d(percent, values[index - 1], values[index])
                }
            }
        }
        // The result keeps t itself as its knots array, so later writes to t show up in the
        // returned Spline.
        return Spline(t, v)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && other.javaClass == Spline::class.java) {
            val that = other as Spline
            return Arrays.equals(knots, that.knots) && Arrays.equals(values, that.values)
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var hash = Arrays.hashCode(knots)
        hash = hash * 31 + Arrays.hashCode(values)
        return hash
    }
}
