/*
 * Maps an integer kind to a one-argument check used as a callback over list items, ad SDK objects
 * and strings. Each branch first casts the argument to the type that kind expects, so a null or
 * mistyped argument throws instead of returning. Record, result, media and image kinds then answer
 * with a Boolean from a subtype test, string kinds return the capitalized text, and kinds 0, 1, 2
 * and 4 return Unit. The kind is fixed at construction, so one instance always runs the same
 * branch.
 */
package app.callbacks

import app.media.AdMediaItem
import app.media.MediaItem
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl

import app.items.AdPlaceholderItem as AdImageItem
import app.model.ImageItem
import app.ui.util.capitalize
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.SearchEntity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import com.alroren.plantidentification.frags.screen.disease.isNativeAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Kind selects the check. Most kinds answer whether an item is the ad entry of its list. The
 * string kinds return the text capitalized (capitalize).
 */
class AdTypeCheckFunction(private val kind: Int) : (Any?) -> Any? {
    /**
     * The let casts throw away their result; they run only so that a wrong input type fails the
     * call before the subtype test, which on its own would just return false.
     */
    override fun invoke(p: Any?): Any?{
        when(kind){
            // Kinds 0, 1, 2 and 4 do nothing with the value after the type check.
            0->{
                p.let { it as InitializationStatus }
                return Unit
            }
            1->{
                p.let { it as NativeAd }
                return Unit
            }
            2-> {
                p.let { it as NativeAd }
                return Unit
            }
            3-> {
                p.let { it as RealmPlanifyRecord }
                return p is RealmPlanifyRecord.NativeAd
            }
            4-> {
                p.let { it as Boolean }
                return Unit
            }
            5-> {
                // Kind 5 leaves the decision to isNativeAd instead of testing a subtype here.
                p as RealmPlanifyResult
                return DiseaseResultFragment.isNativeAd(p)
            }
            6-> {
                p.let { it as RealmPlanifyResult }
                return p is RealmPlanifyResult.NativeAd
            }
            7->{
                p.let { it as MediaItem }
                return p is AdMediaItem
            }
            8-> {
                p.let { it as ImageItem }
                return p is AdPlaceholderItem
            }
            9->{
                // Kinds 9, 10, 11, 13, 14 and 25 share this text branch, and a non-String argument
                // throws at the cast.
                p as String

                return p.capitalize()
            }
            10->{
                p as String

                return  p.capitalize()
            }
            11->{
                p as String

                return p.capitalize()
            }
            12->
            {
                p.let { it as ImageItem }

                return p is AdPlaceholderItem



            }
            13-> {
                p as String


                return p.capitalize()
            }
            14->{
                p as String

                return p.capitalize()
            }
            15->{
                p.let {
                    it as SearchEntity
                }

                return p is SearchEntity.NativeAd
            }
            16->{
                p.let {
                    it as RealmInsectSearchRecord
                }
                return p is RealmInsectSearchRecord.NativeAd
            }
            17->{
                p.let {
                    it as RealmPlanifyRecord
                }
                // Kind 17 accepts either ad subtype: both a RealmPlanifyRecord.NativeAd and a
                // RealmInsectSearchRecord.NativeAd that passed the cast yield true.
                return p is RealmPlanifyRecord.NativeAd || p is RealmInsectSearchRecord.NativeAd
            }
            18->{
                p.let {
                    it as RealmPlanifyRecord

                }
                // Kind 18 tests only the insect ad subtype, so a RealmPlanifyRecord.NativeAd
                // returns false here.
                return p is RealmInsectSearchRecord.NativeAd
            }
            19->{
                p.let {
                    // Kind 19 narrows the cast to ImageItemImpl, so other ImageItem types throw
                    // before the placeholder test.
                    it as ImageItemImpl

                }
                return p is AdPlaceholderItem
            }
            20->
            {
                p.let {
                    it as RealmPlanifyRecord

                }
                return p is RealmPlanifyRecord.NativeAd
            }
            21->{
                p.let {
                    it as RealmPlanifyResult

                }
                return p is RealmPlanifyResult.NativeAd

            }
            22->{
                p.let {
                    it as MediaItem


                }
                return p is AdMediaItem
            }
            23->{
                p.let {
                    it as RealmPlanifyResult

                }
                return p is RealmPlanifyResult.NativeAd

            }
            24->{
                p.let {
                    it as ImageItem


                }
                return p is AdPlaceholderItem

            }
            25->{
                p as String
                return p.capitalize()
            }
            26->{
                p.let { it as SearchEntity }

                return p is SearchEntity.NativeAd
            }
            27->{

                p.let { it as RealmPlanifyRecord }

                return p is RealmPlanifyRecord.NativeAd
            }
            28->{
                p.let { it as RealmPlanifyRecord }

                return p is RealmPlanifyRecord.NativeAd

            }




        }
        // Any kind outside 0 to 28 lands here: the input must be a RealmPlanifyRecord, and either
        // the plant or the mushroom ad subtype returns true, so kind 29 given a mushroom ad entry
        // gives true.
        p.let { it as RealmPlanifyRecord }
        return p is RealmPlanifyRecord.NativeAd || p is RealmMushroomSearchRecord.NativeAd


    }



}
