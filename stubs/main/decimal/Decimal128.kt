// Stand-in for the decimal128 class of a merged BSON library under the renamed package: the real one that Realm
// brings (org.mongodb.kbson.BsonDecimal128), built from its high and low 64 bits.
package decimal

import org.mongodb.kbson.BsonDecimal128

typealias Decimal128 = BsonDecimal128

fun Decimal128(high: Long, low: Long): Decimal128 = BsonDecimal128.fromIEEE754BIDEncoding(high.toULong(), low.toULong())
