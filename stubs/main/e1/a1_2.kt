// Stand-in: androidx.core's RemoteInput under its obfuscated name, built from the fields a bundle carries
// (app/util/AppUtils.kt toRemoteInputs) through the real RemoteInput.Builder.
package e1

import android.os.Bundle
import androidx.core.app.RemoteInput

typealias a1_2 = RemoteInput

fun a1_2(
    resultKey: String?,
    label: CharSequence?,
    choices: Array<CharSequence>?,
    allowFreeFormInput: Boolean,
    editChoicesBeforeSending: Int,
    extras: Bundle?,
    allowedDataTypes: Set<String>,
): RemoteInput = RemoteInput.Builder(resultKey ?: "").setLabel(label).setChoices(choices)
    .setAllowFreeFormInput(allowFreeFormInput).setEditChoicesBeforeSending(editChoicesBeforeSending)
    .addExtras(extras ?: Bundle()).apply { allowedDataTypes.forEach { setAllowDataType(it, true) } }.build()
