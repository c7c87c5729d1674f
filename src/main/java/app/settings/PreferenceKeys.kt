/*
 * PreferenceKeys holds a single shared `schemas` list in its companion, built once and common to
 * every subclass of this abstract CheckRegistry. Each PreferenceKey pairs one name or name group
 * with the checks that apply to it, and the order of entries is the lookup order.
 */
package app.settings

import checkbase.CheckRegistry

abstract class PreferenceKeys : CheckRegistry() {

	companion object {
		// Checks applied to each name, in lookup order; the last entry matches by regex
		@JvmField
		val schemas: List<PreferenceKey> = listOf(
			PreferenceKey(OperatorNames.GET, MemberCheck, ParameterCountCheck(1, 0)),
			PreferenceKey(OperatorNames.SET, MemberCheck, ParameterCountCheck(2, 0), extraCheck = SetterCheck),
			PreferenceKey(OperatorNames.GET_VALUE, MemberCheck, NoDefaultsCheck, ParameterCountCheck(2, 0), PropertyCheck),
			PreferenceKey(OperatorNames.SET_VALUE, MemberCheck, NoDefaultsCheck, ParameterCountCheck(3, 0), PropertyCheck),
			PreferenceKey(OperatorNames.PROVIDE_DELEGATE, MemberCheck, NoDefaultsCheck, ParameterCountCheck(2, 1), PropertyCheck),
			PreferenceKey(OperatorNames.INVOKE, MemberCheck),
			PreferenceKey(OperatorNames.CONTAINS, MemberCheck, SingleParameterCheck, NoDefaultsCheck, ReturnsBooleanCheck),
			PreferenceKey(OperatorNames.ITERATOR, MemberCheck, NoParametersCheck),
			PreferenceKey(OperatorNames.NEXT, MemberCheck, NoParametersCheck),
			PreferenceKey(OperatorNames.HAS_NEXT, MemberCheck, NoParametersCheck, ReturnsBooleanCheck),
			PreferenceKey(OperatorNames.RANGE_TO, MemberCheck, SingleParameterCheck, NoDefaultsCheck),
			PreferenceKey(OperatorNames.RANGE_UNTIL, MemberCheck, SingleParameterCheck, NoDefaultsCheck),
			PreferenceKey(OperatorNames.EQUALS, MemberOnlyCheck, extraCheck = EqualsCheck),
			PreferenceKey(OperatorNames.COMPARE_TO, MemberCheck, ReturnsIntCheck, SingleParameterCheck, NoDefaultsCheck),
			PreferenceKey(OperatorNames.BINARY_OPERATIONS, MemberCheck, SingleParameterCheck, NoDefaultsCheck),
			PreferenceKey(OperatorNames.UNARY_OPERATIONS, MemberCheck, NoParametersCheck),
			PreferenceKey(listOf(OperatorNames.INC, OperatorNames.DEC), MemberCheck, extraCheck = IncDecCheck),
			PreferenceKey(OperatorNames.ASSIGNMENT_OPERATIONS, MemberCheck, ReturnsUnitCheck, SingleParameterCheck, NoDefaultsCheck),
			PreferenceKey(OperatorNames.COMPONENT_REGEX, MemberCheck, NoParametersCheck, extraCheck = NoExtraCheck)
		)
	}
}
