/*
 * Handles values from three kinds of flow, chosen by kind: realm changes start a records reload,
 * preference snapshots become a PreferenceValue, and indexed object changes are passed on. For
 * kind 0, source is the IdentifyViewModel and target is a callback. For other kinds, source is the
 * FlowCollector that receives the result, and a mismatched pair fails its cast.
 */
package app.identify

import androidx.lifecycle.viewModelScope

import app.data.PreferenceKeys
import app.data.PreferenceValue
import io.realm.kotlin.notifications.ObjectChange
import app.notifications.impl.InitialObject
import app.notifications.impl.UpdatedObject
import app.prefs.PreferenceSnapshot

import io.realm.kotlin.notifications.InitialRealm
import io.realm.kotlin.notifications.RealmChange
import io.realm.kotlin.notifications.UpdatedRealm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowResultCollector(
    private val kind: Int,
    private val source: Any,
    private val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value as RealmChange<*>) {
                is InitialRealm -> Unit
                is UpdatedRealm -> {
                    val viewModel = source as IdentifyViewModel
                    // The reload is launched, not awaited, so target runs before the records are
                    // read.
                    viewModel.viewModelScope.launch {
                        RecordsRefreshLauncher(
                            viewModel,
                            {}
                        ).run()
                    }
                    (target as () -> Unit).invoke()
                }
            }

            1 -> {
                // A null entry stays null inside PreferenceValue.
                val preferences = value as PreferenceSnapshot
                (source as FlowCollector<Any?>).emit(
                    PreferenceValue(preferences.get(PreferenceKeys.VALUE) as String?)
                )
            }

            else -> {
                // The first indexed change is reported as the initial state.
                val indexed = value as IndexedValue<*>
                var change = indexed.value as ObjectChange<*>?
                if (indexed.index == 0) {
                    // Whatever the first change held is replaced, even a non-null one.
                    change = InitialObject()
                }
                (source as FlowCollector<Any?>).emit(change)
            }
        }
    }
}
