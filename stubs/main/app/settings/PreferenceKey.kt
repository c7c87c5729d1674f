// Stand-ins for kotlin-reflect's operator-modifier checks (Checks, its Check objects and the operator name
// conventions) under the names the merged app/settings/PreferenceKeys.kt gives them: a key is an operator name, a
// list of names or a name pattern, with the checks a function of that name must pass. Nothing runs the checks.
package app.settings

interface ModifierCheck

class PreferenceKey private constructor(
    val name: String?,
    val regex: Regex?,
    val names: Collection<String>?,
    val checks: List<ModifierCheck>,
    val extraCheck: ModifierCheck?
) {
    constructor(name: String, vararg checks: ModifierCheck, extraCheck: ModifierCheck? = null) :
        this(name, null, null, checks.toList(), extraCheck)

    constructor(regex: Regex, vararg checks: ModifierCheck, extraCheck: ModifierCheck? = null) :
        this(null, regex, null, checks.toList(), extraCheck)

    constructor(names: Collection<String>, vararg checks: ModifierCheck, extraCheck: ModifierCheck? = null) :
        this(null, null, names, checks.toList(), extraCheck)
}

/** Value parameter count: at least [count] for kind 0, exactly [count] for kind 1. */
class ParameterCountCheck(val count: Int, val kind: Int) : ModifierCheck

object MemberCheck : ModifierCheck
object MemberOnlyCheck : ModifierCheck
object NoDefaultsCheck : ModifierCheck
object PropertyCheck : ModifierCheck
object SingleParameterCheck : ModifierCheck
object NoParametersCheck : ModifierCheck
object ReturnsBooleanCheck : ModifierCheck
object ReturnsIntCheck : ModifierCheck
object ReturnsUnitCheck : ModifierCheck
object SetterCheck : ModifierCheck
object EqualsCheck : ModifierCheck
object IncDecCheck : ModifierCheck
object NoExtraCheck : ModifierCheck

object OperatorNames {
    const val GET = "get"
    const val SET = "set"
    const val GET_VALUE = "getValue"
    const val SET_VALUE = "setValue"
    const val PROVIDE_DELEGATE = "provideDelegate"
    const val INVOKE = "invoke"
    const val CONTAINS = "contains"
    const val ITERATOR = "iterator"
    const val NEXT = "next"
    const val HAS_NEXT = "hasNext"
    const val RANGE_TO = "rangeTo"
    const val RANGE_UNTIL = "rangeUntil"
    const val EQUALS = "equals"
    const val COMPARE_TO = "compareTo"
    const val INC = "inc"
    const val DEC = "dec"
    val BINARY_OPERATIONS = setOf("times", "plus", "minus", "div", "mod", "rem", RANGE_TO, RANGE_UNTIL)
    val UNARY_OPERATIONS = setOf(INC, DEC, "unaryPlus", "unaryMinus", "not")
    val ASSIGNMENT_OPERATIONS = setOf("timesAssign", "divAssign", "modAssign", "remAssign", "plusAssign", "minusAssign")
    val COMPONENT_REGEX = Regex("component\\d+")
}
