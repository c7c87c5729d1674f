// Stand-ins for merged names of com/soltara/plantidentify/service/PlantDataInvoker.kt kind 3 (the My plants sort
// list's row callback): EntryType is the sort row's PlanType, EntryList.defaultCount the number of rows.
package listing

import app.dialog.PlanType

typealias EntryType = PlanType

object EntryList {
    val defaultCount: Int get() = PlanType.entries.size
}
