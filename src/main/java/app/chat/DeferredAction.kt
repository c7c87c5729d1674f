/*
 * Packs one of several record, serialization or database actions into a callable object. The kind
 * value picks the branch in invoke, which casts payload and target to the types that branch needs
 * and runs it. Kinds 0 to 7 take a RealmPlanifyRecord plus the fragment that owns it: they either
 * cancel the record's reminders and save it through a view model, or post a record task to the
 * fragment's handler. Kinds 8 to 12 build serialization descriptors, a name-to-index map or a
 * native database configuration from their two arguments. The instance holds only its three
 * constructor values.
 */
package app.chat

import app.reminder.ReminderScheduler
import app.identify.recordSaveLauncher

import androidx.lifecycle.viewModelScope

import app.callbacks.EventCallback as BuilderCallback

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.base.BaseFragment

import app.insect.InsectLibraryFragment
import app.insect.InsectRecentFragment
import app.insect.InsectSearchFragment
import app.insect.TaskRunnable as RecordRunnable
import app.insect.RecordActionTask as SearchRecordRunnable

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI

import java.util.Locale

import kotlinx.coroutines.launch

import app.mushroom.MushroomHistoryFragment
import app.mushroom.MushroomIdentifyFragment
import mushroom.MushroomRecordRunnable
import app.mushroom.MushroomSearchFragment

import of.g1_2

import app.search.SearchFragment

/**
 * kind must match what payload and target really are: a mismatch fails with ClassCastException
 * when invoke runs, not when the object is built. Each branch returns Unit or the value it built,
 * and the () -> Any? type covers both.
 */
public class DeferredAction(public val kind: Int, public val payload: Any?, public val target: Any?) : () -> Any? {

    /**
     * Lets callers pass fragment, record and kind in that order; they are reordered into (kind,
     * payload, target) and still checked only by the casts in invoke.
     */
    public constructor(target: BaseFragment<*>, payload: RealmPlanifyRecord, kind: Int) : this(kind, payload, target)

    // Runs the action selected by kind on the stored payload and target.
    public operator override fun invoke(): Any? {
        val _kind = kind
        val _t = target
        val _p = payload
        // Any kind not listed, including negative values and values above 12, falls to the else
        // branch.
        when (_kind) {
            0 -> {
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                val fragment = _t as HomeFragment
                // Every reminder on the record is cancelled synchronously, on the caller's thread,
                // before the save is launched; an empty reminders list goes straight to the save,
                // and requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                for (realmReminder in realmPlanifyRecord.reminders) {
                    val context = fragment.requireContext()
                    ReminderScheduler.cancelReminder(context, realmReminder)
                }
                val viewModel = fragment.getViewModel()
                // The save runs in the view model's scope rather than the fragment's, so invoke
                // returns Unit before the save finishes.
                viewModel.viewModelScope.launch {
                    viewModel.recordSaveLauncher(realmPlanifyRecord)
                }
                return Unit
            }

            1 -> {
                val fragment = _t as InsectSearchFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                // Branches 1 to 6 only post a task to the fragment's handler instead of running it
                // inline, so invoke returns before the task runs.
                fragment.handler.post(SearchRecordRunnable(realmPlanifyRecord, fragment))
                return Unit
            }

            2 -> {
                val fragment = _t as InsectRecentFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                // The first RecordRunnable argument tells the task which caller it came from: 0
                // here, 1 for the insect library, 3 and 4 for the two mushroom screens.
                fragment.handler.post(RecordRunnable(0, realmPlanifyRecord, fragment))
                return Unit
            }

            3 -> {
                val fragment = _t as InsectLibraryFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                fragment.handler.post(RecordRunnable(1, realmPlanifyRecord, fragment))
                return Unit
            }

            4 -> {
                val fragment = _t as MushroomSearchFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                fragment.handler.post(MushroomRecordRunnable(realmPlanifyRecord, fragment))
                return Unit
            }

            5 -> {
                val fragment = _t as MushroomIdentifyFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                fragment.handler.post(RecordRunnable(3, realmPlanifyRecord, fragment))
                return Unit
            }

            6 -> {
                val fragment = _t as MushroomHistoryFragment
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                fragment.handler.post(RecordRunnable(4, realmPlanifyRecord, fragment))
                return Unit
            }

            7 -> {
                val realmPlanifyRecord = _p as RealmPlanifyRecord
                val fragment = _t as SearchFragment
                // Same reminder cancellation as kind 0, but the record is then hidden instead of
                // removed: with showInHis false, HomeFragment.loadRecentRecords filters it out of
                // the recent list.
                for (realmReminder in realmPlanifyRecord.reminders) {
                    val context = fragment.requireContext()
                    ReminderScheduler.cancelReminder(context, realmReminder)
                }

                realmPlanifyRecord.setShowInHis(false)

                // The flag is set before saveRecord, so the copy that is saved already carries it.
                fragment.searchViewModel.saveRecord(realmPlanifyRecord, null, false)
                return Unit
            }

            8 -> {
                val configuration = _p as of.w_2
                val options = _t as of.g0_2
                // The cast requires the configuration to also be a g1_2, or this branch throws
                // ClassCastException.
                val nativeConfiguration = configuration as g1_2
                io.realm.kotlin.internal.interop.h0_2.a
                // Creates a new native configuration, wraps its raw handle in LongPointerWrapper
                // and passes it through the configuration's j function before q_2.m combines it
                // with options.f.b; the resulting pointer is returned inside an of.h0_2 together
                // with options.
                val config = realmcJNI.realm_config_new()
                val wrapper = LongPointerWrapper<Nothing>(config)
                val pointer = io.realm.kotlin.internal.interop.q_2.m(
                    nativeConfiguration.j.invoke(wrapper) as NativePointer<*>,
                    options.f.b
                ).b as NativePointer<*>
                return of.h0_2(options, pointer)
            }

            9 -> {
                val serialName = _p as String
                val serializer = _t as gj.h_2
                return dk.e_2.f(serialName, hj.c_2.b, arrayOf<hj.g_2>(), gj.g_2(serializer, 0))
            }

            10 -> {
                val serializer = _p as jj.c0_2
                val serialName = _t as String
                // An existing descriptor on the serializer is returned unchanged. Only when none
                // is set is one built from the enum constants, adding each constant's name in
                // declaration order with false as the second argument. For example, constants A
                // and B give a builder sized 2 that receives A, then B.
                var descriptor = serializer.d as hj.g_2?
                if (descriptor == null) {
                    val values = serializer.c as Array<Enum<*>>
                    val builder = jj.b0_2(serialName, values.size)
                    descriptor = builder
                    for (value in values) {
                        builder.k(value.name, false)
                    }
                }
                return descriptor
            }

            11 -> {
                val serialName = _p as String
                val serializer = _t as jj.c0_2
                return dk.e_2.f(serialName, hj.n_2.d, arrayOf<hj.g_2>(), BuilderCallback(serializer, 24))
            }

            12 -> {
                val descriptor = _p as hj.g_2
                val json = _t as kj.d_2
                // Maps each accepted name to its element index. Names are lowercased with
                // Locale.ROOT only when json.a_4.m is true and the descriptor's kind equals
                // hj.l_2.a. In that mode each element's own name is added as well; otherwise only
                // names from a kj.v_2 annotation are added.
                val map = LinkedHashMap<String, Int>()
                val lowercaseNames = json.a_4.m && descriptor.c() == hj.l_2.a
                lj.x_2.d(descriptor, json)
                val count = descriptor.e()
                for (i in 0 until count) {
                    val annotations = descriptor.g(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is kj.v_2) {
                            list.add(annotation)
                        }
                    }
                    // A null result from fg.t_2.M2 skips annotated names for this element, but the
                    // lowercased element name below is still added.
                    val jsonNames = fg.t_2.M2(list) as kj.v_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (next in names) {
                                var key = next
                                if (lowercaseNames) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                // Every insertion goes through lj.x_2.a with the descriptor and
                                // index instead of map.put. For example, with lowercasing on, an
                                // annotated name "UserId" on element 0 is added as "userid" -> 0.
                                lj.x_2.a(map, descriptor, key, i)
                            }
                        }
                    }
                    val elementName = if (lowercaseNames) {
                        descriptor.f(i).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        lj.x_2.a(map, descriptor, elementName, i)
                    }
                }
                // An empty map is never returned; fg.w_2.b takes its place, for example when
                // lowercasing is off and no element has annotated names.
                return if (map.isEmpty()) fg.w_2.b
                else map
            }

            else -> {
                val descriptor = _p as hj.g_2
                a0.l_2.y(_t)
                // No naming strategy is ever supplied here, so this always throws.
                val strategy: Any? = null
                strategy!!
                val count = descriptor.e()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.f(0)
                    throw NullPointerException()
                }
                return names
            }
        }
    }
}
