// Stand-in for the bit tests of a merged decimal library (IEEE 754-2008 decimal128, BID encoding) that
// proto/EnumLookup.getExponent calls on the high 64 bits: the two forms of the combination field.
package bitutil

object DecimalBits {
    private const val TWO_HIGHEST_COMBINATION_BITS = 0x6000000000000000L
    private const val INFINITY_OR_NAN_BITS = 0x7800000000000000L

    /** The exponent follows the sign bit: the two highest combination bits are not both set. */
    @JvmStatic
    fun isFirstForm(high: Long): Boolean = high and TWO_HIGHEST_COMBINATION_BITS != TWO_HIGHEST_COMBINATION_BITS

    /** Both highest combination bits are set and the value is neither infinity nor NaN. */
    @JvmStatic
    fun isSecondForm(high: Long): Boolean =
        !isFirstForm(high) && high and INFINITY_OR_NAN_BITS != INFINITY_OR_NAN_BITS
}
