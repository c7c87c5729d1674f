// Stand-in for kotlin-reflect's base of the operator-modifier checks (AbstractModifierChecks) under the name the
// merged app/settings/PreferenceKeys.kt extends. PreferenceKeys calls none of its members.
package checkbase

abstract class CheckRegistry
