/*
 * Maps wire numbers to enum constants, with intValue choosing which table to use. It also gathers
 * several companion helpers: decimal exponent extraction, class id and path parsing, and type
 * substitution building. The second constructor narrows the kind before it is stored, so
 * findValueByNumber and toString both depend on the value it keeps.
 */
package proto

import bitutil.DecimalBits
import common.Marker
import decimal.Decimal128
import io.Buffer
import io.Path
import jvmproto.Operation
import names.ClassId
import names.FqName
import pathutil.PathUtils
import protobuf.EnumLite
import protobuf.EnumLiteMap
import render.NameEscaper
import types.IndexedTypeSubstitution
import types.MapTypeSubstitution
import types.TypeConstructor
import types.TypeProjection
import types.TypeSubstitution

class EnumLookup(
  @JvmField var intValue: Int
) : EnumLiteMap<EnumLite>, Marker {

  // Only the listed kinds are kept; every other kind falls back to 6
  constructor(kind: Int, ignored: Int) : this(
    when (kind) {
      // For example, (15, x) stores 6 and (21, x) also stores 6. So the value 21 that toString
      // checks can only come from the primary constructor.
      8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 22, 23, 25, 26, 27, 29 -> kind
      else -> 6
    }
  )

  fun createSubstitution(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution {
    val parameters = typeConstructor.parameters
    val lastParameter = parameters.lastOrNull()
    // When the last parameter is captured from an outer declaration, substitution is keyed by type
    // constructor. zip then drops any extra parameters or arguments. Otherwise, parameters and
    // arguments are paired by index.
    if (lastParameter != null && lastParameter.isCapturedFromOuterDeclaration) {
      val constructors = typeConstructor.parameters.map { it.typeConstructor }
      return MapTypeSubstitution(constructors.zip(arguments).toMap(), false)
    }
    return IndexedTypeSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
  }

  fun appendName(builder: StringBuilder, s: String) {
    // A leading backslash marks a name that is appended verbatim
    if (s[0] == '\\') {
      builder.append(s, 1, s.length)
    } else {
      builder.append(NameEscaper.escape(s))
    }
  }

  override
  fun findValueByNumber(number: Int): EnumLite? =
    when (intValue) {
      0 ->
        when (number) {
            0 -> EffectType.RETURNS_CONSTANT
            1 -> EffectType.CALLS
            2 -> EffectType.RETURNS_NOT_NULL
            else -> null
        }
      1 ->
        when (number) {
            0 -> ConstantValue.TRUE
            1 -> ConstantValue.FALSE
            2 -> ConstantValue.NULL
            else -> null
        }
      2 ->
        when (number) {
            0 -> Modality.FINAL
            1 -> Modality.OPEN
            2 -> Modality.ABSTRACT
            3 -> Modality.SEALED
            else -> null
        }
      3 ->
        when (number) {
            0 -> Projection.IN
            1 -> Projection.OUT
            2 -> Projection.INV
            3 -> Projection.STAR
            else -> null
        }
      4 ->
        when (number) {
            0 -> SeverityLevel.WARNING
            1 -> SeverityLevel.ERROR
            2 -> SeverityLevel.HIDDEN
            else -> null
        }
      5 ->
        when (number) {
            0 -> Visibility.INTERNAL
            1 -> Visibility.PRIVATE
            2 -> Visibility.PROTECTED
            3 -> Visibility.PUBLIC
            4 -> Visibility.PRIVATE_TO_THIS
            5 -> Visibility.LOCAL
            else -> null
        }
      else ->
        when (number) {
            0 -> Operation.NONE
            1 -> Operation.INTERNAL_TO_CLASS_ID
            2 -> Operation.DESC_TO_CLASS_ID
            else -> null
        }
    }

  override
  fun toString(): String {
    return when (intValue) {
      // Only the value 21 prints as NULL_VALUE. All other values use the default toString.
      21 -> "NULL_VALUE"
      else -> super.toString()
    }
  }

  companion object {
    @JvmStatic
    fun getExponent(bits: Long): Int {
      var exponent: Int
      // The two forms read 14-bit fields at different offsets. Bits matching neither form throw.
      if (DecimalBits.isFirstForm(bits)) {
        exponent = ((bits and 0x7ffe000000000000L) ushr 49).toInt()
        if (exponent <= 6111) {
          return exponent
        }
      } else {
        if (!DecimalBits.isSecondForm(bits)) {
          throw IllegalStateException("getExponent cannot be called for Infinity or NaN.")
        }
        exponent = ((bits and 0x1fff800000000000L) ushr 47).toInt()
        if (exponent <= 6111) {
          return exponent
        }
      }
      // Raw values above 6111 become negative. For example, 12287 gives -1 and 6112 gives -6176.
      exponent -= 12288
      return exponent
    }

    @JvmStatic
    fun decimalOf(high: Long, low: Long): Decimal128 {
      return Decimal128(high, low)
    }

    @JvmStatic
    fun classIdFromString(string: String, isLocal: Boolean): ClassId {
      val backtick = string.indexOf('`')
      // The slash is searched for only before the first backtick, so slashes inside the backticked
      // part stay in the class name. For example, "a/`x/y`" gives package "a" and class "x/y".
      // "a/b/C" gives package "a.b" and class "C". A string with no slash gives an empty package.
      val slash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
      var packageName = ""
      val className: String
      if (slash == -1) {
        className = string.replace("`", "")
      } else {
        packageName = string.substring(0, slash).replace('/', '.')
        className = string.substring(slash + 1).replace("`", "")
      }
      return ClassId(FqName(packageName), FqName(className), isLocal)
    }

    @JvmStatic
    fun toPath(s: String, normalize: Boolean): Path {
      // The string is written into a buffer because PathUtils parses paths from buffers.
      val buffer = Buffer()
      buffer.writeString(s)
      return PathUtils.toPath(buffer, normalize)
    }

    @JvmStatic
    fun topLevel(topLevelFqName: FqName): ClassId {
      // "a.b.C" splits into package "a.b" and short name "C".
      return ClassId(topLevelFqName.parent(), topLevelFqName.shortName())
    }
  }

}
