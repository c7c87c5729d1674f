// Stand-in for the obfuscated Realm class of.g1_2: io.realm.kotlin.internal.RealmConfigurationImpl, the configuration
// (of.w_2) of a local realm.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.RealmConfigurationImpl

internal class g1_2(configuration: RealmConfigurationImpl) : w_2(configuration)
