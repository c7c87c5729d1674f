@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.service

import c0.q_2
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
import com.ironsource.vu
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realmcJNI
import of.g1_2
import of.m_2

object PlantData {
    /**
     * Equals UPDATE_MUSHROOMS_VERSION, the newest UPDATE_* constant; a file stored with a lower
     * version gets migrate called.
     */
    const val realmSchemaVersion: Long = 5

    /**
     * Versions at which model changes arrived; migrate compares only against
     * UPDATE_REMINDER_VERSION.
     */
    const val UPDATE_REMINDER_VERSION: Long = 3
    const val UPDATE_INSECTS_VERSION: Long = 4
    const val UPDATE_MUSHROOMS_VERSION: Long = 5

    val config: mf.c_2

    init {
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
        // Every schema class must have been processed by the Realm compiler plugin
        for (clazz in schema) {
            // Fails on the first class without generated companion data, naming it in the message.
            if (q_2.j0(clazz) == null) {
                throw IllegalArgumentException(
                    "Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: " +
                        clazz.qualifiedName + ". If " + clazz.qualifiedName +
                        " is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?"
                )
            }
        }
        val directory = sf.d_2.a()
        val settings = b5.q_2()
        settings.a = null
        settings.b = ""
        // The file name also names both dispatchers, e.g. "notifier-default.realm" and
        // "writer-default.realm".
        val realmName = "default.realm"
        val notifierDispatcher = vu(1, "notifier-" + realmName)
        val writerDispatcher = vu(1, "writer-" + realmName)
        // realmSchemaVersion and migrate are passed together; changing the schema set without
        // raising the version leaves migrate uncalled for existing files.
        config = g1_2(
            directory,
            realmName,
            schema,
            Long.MAX_VALUE,
            notifierDispatcher,
            writerDispatcher,
            realmSchemaVersion,
            { migrationContext -> migrate(migrationContext) },
            false,
            settings
        )
    }

    private fun migrate(migrationContext: xf.a) {
        val context = migrationContext as m_2
        val realmPointer: NativePointer = context.a_4.b().m()
        // Makes sure the interop class is initialized before the native call
        h0_2.a
        // The version read here decides which steps run.
        val schemaVersion = realmcJNI.realm_get_schema_version((realmPointer as LongPointerWrapper).ptr)
        // Only files older than version 3 get the record callbacks; a file at 3 or 4 upgrading to
        // 5 runs none of them.
        if (schemaVersion < UPDATE_REMINDER_VERSION) {
            // The strings match simple names of schema classes; renaming a class needs the string
            // changed too.
            context.a(
                "RealmIdentityRecord",
                PlantData::migrateIdentityRecord
            )
            context.a(
                "RealmSearchRecord",
                PlantData::migrateSearchRecord
            )
            context.a(
                "RealmDiseaseRecord", PlantData::migrateDiseaseRecord
            )
        }
    }

    /**
     * oldObject is not read, and a null newObject is skipped; the other two callbacks have the
     * same body.
     */
    private fun migrateIdentityRecord(
        oldObject: nf.a,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.e()
    }

    private fun migrateSearchRecord(
        oldObject: nf.a,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.e()
    }

    private fun migrateDiseaseRecord(
        oldObject: nf.a,
        newObject: DynamicMutableRealmObject?
    ) {
        newObject?.e()
    }
}
