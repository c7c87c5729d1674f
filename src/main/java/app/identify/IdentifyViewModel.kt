/*
 * Holds the state the identify screens share, which fragments reach through activityViewModels.
 * That state is the current record, the result index stack, search text, function type, analysis
 * state and sort choices, each kept in a StateFlow and read through plain getters or the property
 * wrappers below. Saves and deletes run in viewModelScope coroutines against the Realm opened when
 * the view model is built, and onCleared closes that Realm. Setting a record with willDelete makes
 * it current and also writes it in the background. canUseFreeIdentify combines the remote free-use
 * mode with per-function counters kept in prefs to decide whether a free identify is still
 * allowed.
 */
package app.identify

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DiseaseDescType
import app.consent.RemoteConfig
import app.dialog.PlanType
import app.ui.util.peekOrZero
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantData
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.prefs
import java.util.Stack

class IdentifyViewModel : ViewModel() {
    /**
     * The top of this stack picks which entry of a record's results list getCurrentResult and
     * getResultIndex use, and an empty stack means index 0; the index isn't checked against the
     * list size, so callers must push only indices within range.
     */
    val resultIndexStack = Stack<Int>()
    private val searchTextFlow = MutableStateFlow("")
    private val functionTypeFlow = MutableStateFlow(PlantViewModel.PlantFunctionType.IDENTIFY)
    private val analysisStateFlow = MutableStateFlow(DiseaseDescType.None)
    /**
     * Starts as a blank base record, so until a real record is set getCurrentResult matches none
     * of its record types and returns an empty RealmPlanifyResult.
     */
    private val currentRecord = MutableStateFlow(RealmPlanifyRecord())
    private val reminder = MutableStateFlow(RealmReminder())
    private val pageNumber = MutableStateFlow(1)
    private val lastQueryFlow = MutableStateFlow("")

    // The sorts of the My plants list and of the scan history, as the lists and the sort sheet read them.
    val sortType = MutableStateFlow(PlanType.Newest)
    val sortMode = MutableStateFlow(PlanType.Newest)


    private val recordList = MutableStateFlow(arrayListOf<Any>())
    // The stored records of each kind, as RecordsRefreshJob last read them; resultCount goes up
    // after each reload.
    val resultCount = MutableStateFlow(0)
    val identifyResults = MutableStateFlow<List<RealmIdentityRecord>>(arrayListOf())
    val diseaseResults = MutableStateFlow<List<RealmDiseaseRecord>>(arrayListOf())
    val searchResults = MutableStateFlow<List<RealmSearchRecord>>(arrayListOf())
    val insectResults = MutableStateFlow<List<RealmInsectIdentityRecord>>(arrayListOf())
    val insectSearchResults = MutableStateFlow<List<RealmInsectSearchRecord>>(arrayListOf())
    val mushroomResults = MutableStateFlow<List<RealmMushroomIdentityRecord>>(arrayListOf())
    val mushroomSearchResults = MutableStateFlow<List<RealmMushroomSearchRecord>>(arrayListOf())
    private val reminderList = MutableStateFlow(arrayListOf<Any>())
    private val isLoading = MutableStateFlow(false)
    // Whether the camera screen keeps its camera bound; the camera observes it.
    val cameraActive = MutableLiveData(false)
    // The picture the photo viewer opens at (its path), chosen in a result's picture grid.
    val modelId = MutableStateFlow("")

    fun selectItem(path: String) {
        modelId.value = path
    }

    /**
     * Opened once per view model with PlantData.config; every write here and in the saveRecord
     * extension functions goes through this instance until onCleared closes it.
     */
    val realm: Realm = Realm.open(PlantData.config)

    init {
        // The Realm watcher: each committed write reloads the record lists (RecordsRefreshJob).
        viewModelScope.launch { RealmDispatchLauncher(this@IdentifyViewModel) {}.run() }
        val prepareRealm: MutableRealm.() -> Unit = { }
        viewModelScope.launch { realm.write(prepareRealm) }
    }

    /**
     * Writes the record on IO, then runs success with the stored copy; with willDelete it then
     * also makes the record current, passing false so no second write is started.
     */
    fun saveRecord(
        planifyObj: RealmPlanifyRecord,
        success: ((Any?) -> Unit)?,
        willDelete: Boolean
    ) {
        viewModelScope.launch {
            saveRecordCoroutine(planifyObj, success)
            if (willDelete) setPlanifyRecord(planifyObj, false)
        }
    }

    /** A new record becomes the current one; willDelete also stores it at once. */
    fun saveRecord(planifyObj: RealmPlanifyRecord, willDelete: Boolean) = setPlanifyRecord(planifyObj, willDelete)

    /** The history lists' names: an opened record becomes current; a quick-add saves it first. */
    fun selectRecord(record: RealmPlanifyRecord, willDelete: Boolean) = setPlanifyRecord(record, willDelete)

    /**
     * Same as the three-argument saveRecord under another name.
     */
    fun addRecord(record: RealmPlanifyRecord, success: ((Any?) -> Unit)?, willDelete: Boolean) =
        saveRecord(record, success, willDelete)

    /** Stores the current record; success runs once it is written. */
    fun saveRecordAsync(success: ((Any?) -> Unit)?) {
        viewModelScope.launch { saveRecordCoroutine(getPlanifyRecord(), success) }
    }

    /** The picture a new record shows: the photo that was identified. */
    fun avatarUrl() = getSearchText()

    /**
     * Identify, disease, insect and mushroom identify records index their results list by the
     * stack top, so after push(2) this returns results[2]; search records hold a single detail
     * object and fall back to an empty details object when it is null.
     */
    fun getCurrentResult(): RealmPlanifyResult {
        val it = getPlanifyRecord()
        if (it is RealmIdentityRecord) return it.results[resultIndexStack.peekOrZero()]
        if (it is RealmSearchRecord) return it.plantDetail ?: RealmPlantSearchDetails()
        if (it is RealmDiseaseRecord) return it.results[resultIndexStack.peekOrZero()]
        if (it is RealmInsectIdentityRecord) return it.results[resultIndexStack.peekOrZero()]
        if (it is RealmInsectSearchRecord) return it.detail ?: RealmInsectSearchDetails()
        if (it is RealmMushroomIdentityRecord) return it.results[resultIndexStack.peekOrZero()]
        if (it is RealmMushroomSearchRecord) return it.detail ?: RealmInsectSearchDetails()
        return RealmPlanifyResult()
    }

    fun getAnalysisState() = analysisStateFlow.value

    fun getSearchText() = searchTextFlow.value

    fun setSearchText(text: String) {
        searchTextFlow.update { text }
    }

    fun setActive(active: Boolean) {
        cameraActive.value = active
    }

    fun setLoading(loading: Boolean) {
        isLoading.update { loading }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
        Log.d("www", "realm closeeeeeeeeeeee")
    }


    /**
     * Same index getCurrentResult uses: the stack top, or 0 when the stack is empty.
     */
    fun getResultIndex(): Int =
        if (resultIndexStack.isEmpty()) 0 else resultIndexStack.peek()

    /**
     * Without willDelete only the in-memory current record changes; with it, a background write
     * also stores the record, and since no callback is passed the caller isn't told when that
     * write finishes.
     */
    fun setPlanifyRecord(planifyRecord: RealmPlanifyRecord, willDelete: Boolean) {
        currentRecord.update { planifyRecord }
        if (willDelete) {
            viewModelScope.launch { saveRecordCoroutine(planifyRecord, null) }
        }
    }

    fun setAnalysisState(analysisState: DiseaseDescType) {
        this.analysisStateFlow.update { analysisState }
    }

    fun getPlanifyRecord() = currentRecord.value

    fun setLastQuery(query: String) {
        lastQueryFlow.update { query }
    }

    fun setFunctionType(function: PlantViewModel.PlantFunctionType) {
        functionTypeFlow.update { function }
    }

    fun getFunctionType() = functionTypeFlow.value

    // The same state as the getters and setters above, read and written as properties.
    val planifyRecord: RealmPlanifyRecord @JvmName("planifyRecord") get() = getPlanifyRecord()
    val currentResult: RealmPlanifyResult @JvmName("currentResult") get() = getCurrentResult()
    val resultIndex: Int @JvmName("resultIndex") get() = getResultIndex()
    val searchText: String @JvmName("searchText") get() = getSearchText()
    val functionType: PlantViewModel.PlantFunctionType @JvmName("functionType") get() = getFunctionType()
    var analysisState: DiseaseDescType
        @JvmName("analysisState") get() = getAnalysisState()
        @JvmName("analysisState") set(value) = setAnalysisState(value)
    var lastQuery: String
        @JvmName("lastQuery") get() = lastQueryFlow.value
        @JvmName("lastQuery") set(value) = setLastQuery(value)

    // Mode 0: always free, 1: shared quota for identify and disease, 2: quota per function type
    fun canUseFreeIdentify(requireContext: Context, function: (Boolean) -> Unit) {
        // While an ad is showing, the check is skipped and the callback gets true without reading
        // remote config or prefs.
        if (MyApplication.isAdShowing.get() == true) function(true)
        else {
            // Any mode value other than 0, 1 or 2 denies the free use.
            when (RemoteConfig.getInt(2, "free_identify_mode")) {
                0 -> function(true)
                1 -> {
                    // Mode 1 adds the identify and disease counters and compares the sum with one
                    // shared limit: with a limit of 6, four identifies plus two disease scans (sum
                    // 6) are denied, while a sum of 5 is still allowed.
                    val identifyAmount = RemoteConfig.getInt(6, "free_both_identify_disease_times")
                    val count0 =
                        requireContext.prefs().getInt(
                            "KEY_CR_IDENTIFY_TIME",
                            0
                        ) + requireContext.prefs().getInt(
                            "KEY_CR_DISEASE_TIME",
                            0
                        )
                    if (count0 >= identifyAmount) {
                        function(false)
                    } else {
                        function(true)
                    }

                }

                2 -> {
                    val type = getFunctionType()
                    Log.d("www", "getCurrentType $type")
                    // Mode 2 compares only the current function type's own counter with its own
                    // limit, each under its own prefs key, and reaching the limit (count >= limit)
                    // denies.
                    when (type) {
                        PlantViewModel.PlantFunctionType.IDENTIFY -> {
                            val valNumb = RemoteConfig.getInt(1, "free_identify_times")
                            val count0 =
                                requireContext.prefs()
                                    .getInt("KEY_CR_IDENTIFY_TIME", 0)
                            if (count0 >= valNumb) {
                                function(false)
                            } else {
                                function(true)
                            }

                        }

                        PlantViewModel.PlantFunctionType.DISEASE -> {
                            val valNumb = RemoteConfig.getInt(1, "free_disease_times")
                            val count0 =
                                requireContext.prefs()
                                    .getInt("KEY_CR_DISEASE_TIME", 0)
                            if (count0 >= valNumb) {
                                function(false)
                            } else {
                                function(true)
                            }

                        }

                        PlantViewModel.PlantFunctionType.INSECT_IDENTIFY -> {
                            val valNumb =
                                RemoteConfig.getInt(2, "insect_free_identify_times")
                            val count0 =
                                requireContext.prefs()
                                    .getInt("KEY_CR_INSECT_IDENTIFY_TIME", 0)
                            if (count0 >= valNumb) {
                                function(false)
                            } else {
                                function(true)
                            }
                        }
                        PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY -> {
                            val valNumb =
                                RemoteConfig.getInt(2, "mushroom_free_identify_times")
                            val count0 =
                                requireContext.prefs()
                                    .getInt("KEY_CR_MUSHROOM_IDENTIFY_TIME", 0)
                            if (count0 >= valNumb) {
                                function(false)
                            } else {
                                function(true)
                            }
                        }
                        else -> {}
                    }
                }

                else -> function(false)
            }
        }
    }

    /**
     * The passed object may be unmanaged or from an older Realm version, so findLatest fetches the
     * live copy inside the write; if it is already gone, nothing is deleted.
     */
    fun deleteRecord(item: RealmPlanifyRecord) {
        viewModelScope.launch {
            realm.write {
                findLatest(item as RealmObject)?.let { delete(it) }
            }
        }
    }

    /**
     * Inserts the object or overwrites the stored one with the same primary key, and calls
     * onSuccess only after the write has committed, back in viewModelScope's coroutine.
     */
    fun saveReminder(it: RealmObject, onSuccess: (() -> Any?)?) {
        viewModelScope.launch {
            realm.write {
                copyToRealm(it, UpdatePolicy.ALL)
            }
            onSuccess?.invoke()
        }

    }

    // Puts a record into My plants or takes it out (which deletes its reminders), on IO.
    fun setMyPlant(record: RealmPlanifyRecord, callback: ((Boolean) -> Unit)?, isPlant: Boolean) {
        viewModelScope.launch { ApplyPlantFlagOnIo(this@IdentifyViewModel, record, callback, isPlant).run() }
    }
}
