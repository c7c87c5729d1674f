/*
 * Inserts native ad placeholder records into a result list, but only when no ad is showing and
 * AdCache holds at least one item. Lists shorter than two get one placeholder appended.
 */
package ads3

import ads.AdCache
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.MyApplication

object AdInserter {
    @JvmStatic
    fun addNativeAds(res: ArrayList<Any>) {


        if (MyApplication.isAdShowing.get()) {
            return
        }

        val items = AdCache.instance.items
        if (items.isEmpty()) {
            return
        }

        if (res.size < 2) {
            res.add(RealmPlanifyRecord.NativeAd())
        } else {
            // Walk backwards so earlier insert positions are not shifted by later inserts
            val largestEvenNumber = (res.size / 2) * 2
            // Example: size 5 gives largestEvenNumber 4. Inserting at 4 and then at 2 gives a b N
            // c d N e, an ad after every two original items.
            for (i in largestEvenNumber downTo 2 step 2) {
                val insertPosition = if (i <= res.size) i else res.size
                res.add(insertPosition, RealmPlanifyRecord.NativeAd())
            }
        }
    }
}
