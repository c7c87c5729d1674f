/*
 * Builds the single Realm configuration for the app's local database. The init block lists the
 * model classes the database holds, pins the schema version and installs an automatic migration
 * that calls migrate. migrate reads the version stored in the file being opened. Only for files
 * below UPDATE_REMINDER_VERSION does it walk every RealmIdentityRecord, RealmSearchRecord and
 * RealmDiseaseRecord to set saveHistory. config is computed once, when PlantData is first
 * accessed, and then reused.
 */
package com.soltara.plantidentify.service

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmSimilarImages
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseDetails
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.healthModel.RealmTreatment
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityDetails
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.identifyModel.RealmWatering
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityDetails
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmCharacteristic
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentity
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityDetails
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.migration.AutomaticSchemaMigration

object PlantData {
    /**
     * This is the version written to the file, and it must never go down, because Realm refuses to
     * open a file whose stored version is higher than the configured one.
     */
    const val realmSchemaVersion: Long = 5

    /**
     * Only this marker is compared in migrate. A file at version 2 runs all three saveHistory
     * passes, while files at 3 or 4 get automatic migration alone.
     */
    const val UPDATE_REMINDER_VERSION: Long = 3
    const val UPDATE_INSECTS_VERSION: Long = 4
    const val UPDATE_MUSHROOMS_VERSION: Long = 5

    /**
     * Assigned once in init; JVM class initialization makes that happen only once, even with
     * concurrent first accesses.
     */
    val config: RealmConfiguration

    init {
        // This is a Set, so the order of classes does not matter. A model class left out here is
        // not part of the schema, and its objects cannot be stored.
        val schema = setOf(
            RealmPlantIdentity::class,
            RealmSimilarImages::class,
            RealmIdentityDetails::class,
            RealmImage::class,
            RealmWatering::class,
            RealmDescription::class,
            RealmTaxonomy::class,
            RealmPlantDisease::class,
            RealmDiseaseDetails::class,
            RealmTreatment::class,
            RealmDiseaseRecord::class,
            RealmIdentityRecord::class,
            RealmPlantSearchDetails::class,
            RealmSearchRecord::class,
            RealmReminder::class,
            RealmInsectIdentityRecord::class,
            RealmInsectIdentityDetails::class,
            RealmInsectIdentity::class,
            RealmInsectSearchDetails::class,
            RealmInsectSearchRecord::class,
            RealmMushroomIdentityRecord::class,
            RealmMushroomIdentityDetails::class,
            RealmMushroomIdentity::class,
            RealmMushroomSearchDetails::class,
            RealmMushroomSearchRecord::class,
            RealmCharacteristic::class
        )
        // The builder refuses a schema class that the Realm compiler plugin has not processed. The
        // file is default.realm in the app's files directory.
        // realmSchemaVersion and migrate are passed together; changing the schema set without
        // raising the version leaves migrate uncalled for existing files.
        config = RealmConfiguration.Builder(schema)
            .schemaVersion(realmSchemaVersion)
            .migration(AutomaticSchemaMigration { migrationContext -> migrate(migrationContext) })
            .build()
    }

    /**
     * Runs inside the migration's write, so the values set here are saved together with the
     * upgraded file.
     */
    private fun migrate(context: AutomaticSchemaMigration.MigrationContext) {
        // This is the version stored in the file before this upgrade, not realmSchemaVersion.
        val schemaVersion = context.oldRealm.schemaVersion()
        if (schemaVersion < UPDATE_REMINDER_VERSION) {
            // enumerate visits each object of the named class once, giving the old object and its
            // writable counterpart in the new file. The class names are plain strings and must
            // follow any rename of those models.
            context.enumerate(
                "RealmIdentityRecord",
                PlantData::migrateIdentityRecord
            )
            context.enumerate(
                "RealmSearchRecord",
                PlantData::migrateSearchRecord
            )
            context.enumerate(
                "RealmDiseaseRecord", PlantData::migrateDiseaseRecord
            )
        }
    }

    /**
     * oldObject is not read, and a null newObject is skipped; the other two callbacks have the
     * same body. Each gives the record the model's default saveHistory (true), which automatic
     * migration would leave false, so records from before version 3 stay in the history.
     */
    internal fun migrateIdentityRecord(
        oldObject: DynamicRealmObject,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.set("saveHistory", true)
    }

    internal fun migrateSearchRecord(
        oldObject: DynamicRealmObject,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.set("saveHistory", true)
    }

    internal fun migrateDiseaseRecord(
        oldObject: DynamicRealmObject,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.set("saveHistory", true)
    }
}
