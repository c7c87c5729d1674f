/*
 * Tests the record store directly on PlantData.config, with no screens; each test clears the store
 * before opening its own Realm and after closing it. savedScanWithReminder parses the SCAN JSON
 * with Gson into an IdentityRecord and turns it into a Realm object. It writes the record with
 * RealmRecordDbOperation and 1, adds a reminder, writes again with RecordReminderSyncAction, and
 * reads the result back as detached copies. The tests pass those copies to PlantFlagUpdater, to
 * RealmRecordDbOperation with 0, or to RecordDbTask with 2 as write blocks, then check records and
 * reminders.
 */
package app.identify

import android.app.Application
import com.google.gson.Gson
import com.soltara.plantidentify.kindwise.identifyModel.IdentityRecord
import app.reminder.RecordDbTask
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// The record store in the app's own default.realm: an identify scan with its results and a
// reminder is saved, read back as the record lists read it, put in My plants and deleted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordStoreTest {
    /**
     * Opened in the Before step and closed in the After step; every write and query in the tests
     * goes through it.
     */
    private lateinit var realm: Realm

    @Before
    fun open() {
        // Clearing before opening gives each test an empty default.realm, even if an earlier run
        // left records behind.
        start.StandIns.clearRealm()
        realm = Realm.open(PlantData.config)
    }

    @After
    fun close() {
        // Closed before the clear, so the file is not held open while it is removed.
        realm.close()
        start.StandIns.clearRealm()
    }

    /**
     * copyFromRealm detaches the results so they can be read after the query. Each call queries
     * again and sees the latest write.
     */
    private fun storedRecords() =
        realm.copyFromRealm(realm.query(RealmIdentityRecord::class).find())

    /**
     * runBlocking wraps the steps because realm.write is a suspend call.
     */
    private fun savedScanWithReminder(): RealmIdentityRecord = runBlocking {
        // Gson maps the JSON onto IdentityRecord, and toRealmObject builds the Realm record. Its
        // results keep the suggestion order, as the first test checks.
        val record = Gson().fromJson(SCAN, IdentityRecord::class.java).toRealmObject()
        realm.write(RealmRecordDbOperation(record, 1))
        // The reminder is added to the same record object after its first write; the next write
        // with RecordReminderSyncAction stores it.
        record.listReminders.add(RealmReminder(title = "Water", type = RemindType.Misting.ordinal))
        realm.write(RecordReminderSyncAction(record, {}, 1))
        // single fails unless the two writes left exactly one record.
        storedRecords().single()
    }

    @Test
    fun savesReadsFlagsAndDeletesAnIdentifyRecordWithItsReminder() = runBlocking {
        val stored = savedScanWithReminder()
        // Both suggestions come back as results in SCAN's order, and getRecordName(true) gives the
        // first one's name.
        assertEquals(listOf("Monstera deliciosa", "Philodendron"), stored.results.map { it.realmName })
        assertEquals("Monstera deliciosa", stored.getRecordName(true))
        assertEquals("Araceae", stored.results[0].realmFamily)
        assertEquals("https://img/similar.jpg", stored.results[0].similarImages.single().url)
        assertTrue(stored.hasReminder(RemindType.Misting))
        assertFalse(stored.isMyPlants)

        // reported catches the Boolean that PlantFlagUpdater hands its callback; it must be true
        // after flagging.
        var reported: Boolean? = null
        realm.write(PlantFlagUpdater(stored, { reported = it }, true))
        val flagged = storedRecords().single()
        assertTrue(flagged.isMyPlants)
        assertEquals(true, reported)
        // Flagging keeps the one reminder on the record.
        assertEquals(1, flagged.reminders.size)

        // Writing the flagged copy with 0 leaves no record. The RealmReminder count shows the
        // reminder went with it.
        realm.write(RealmRecordDbOperation(flagged, 0))
        assertEquals(0, storedRecords().size)
        assertEquals(0L, realm.query(RealmReminder::class).count().find())
    }

    @Test
    fun takingAPlantOutOfMyPlantsDeletesItsReminders() = runBlocking {
        val stored = savedScanWithReminder()
        realm.write(PlantFlagUpdater(stored, null, true))
        // Each PlantFlagUpdater gets a fresh copy from storedRecords, so unflagging starts from
        // the flagged state. A null callback is accepted.
        realm.write(PlantFlagUpdater(storedRecords().single(), null, false))

        val unflagged = storedRecords().single()
        assertFalse(unflagged.isMyPlants)
        assertEquals(0, unflagged.listReminders.size)
        assertEquals(0L, realm.query(RealmReminder::class).count().find())
    }

    @Test
    fun renamingAnInsectOrMushroomScanStoresTheNameOnItAndOnItsReminders() {
        // Only the insect record gets a reminder, so exactly one RealmReminder exists when the
        // names are checked.
        val insect = RealmInsectIdentityRecord().apply { listReminders.add(RealmReminder(title = "Water", type = RemindType.Misting.ordinal)) }
        listOf(insect, RealmMushroomSearchRecord()).forEach {
            realm.writeBlocking(RealmRecordDbOperation(it, 1))
            // writeBlocking is used because this test is not in runBlocking. RecordDbTask with 2
            // and a name must rename the record, and for the insect also its reminder's plantName.
            realm.writeBlocking(RecordDbTask(2, it, "Renamed"))
        }
        assertEquals("Renamed", realm.query(RealmInsectIdentityRecord::class).find().single().getRecordName(false))
        assertEquals("Renamed", realm.query(RealmReminder::class).find().single().plantName)
        assertEquals("Renamed", realm.query(RealmMushroomSearchRecord::class).find().single().getRecordName(false))
    }

    private companion object {
        /**
         * Two suggestions: the first has similar images, details and taxonomy, the second only a
         * language. Both must parse and be stored.
         */
        val SCAN = """
            {"suggestions": [
              {"id": "a1", "name": "Monstera deliciosa", "probability": 0.93,
               "similar_images": [{"id": "s1", "url": "https://img/similar.jpg", "license_name": "CC",
                 "license_url": "https://cc", "citation": "c", "similarity": 0.8, "url_small": "https://img/s.jpg"}],
               "details": {"common_names": ["Swiss cheese plant"], "url": "https://wiki/monstera",
                 "taxonomy": {"class": "Liliopsida", "genus": "Monstera", "order": "Alismatales",
                   "family": "Araceae", "phylum": "Tracheophyta", "kingdom": "Plantae"},
                 "image": {"value": "https://img/leaf.jpg"}, "language": "en", "entity_id": "e1"}},
              {"id": "a2", "name": "Philodendron", "probability": 0.04, "details": {"language": "en"}}
            ]}
        """.trimIndent()
    }
}
