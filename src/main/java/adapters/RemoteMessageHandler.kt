/*
 * Gives one class several unrelated roles, each picked by the constructor used. One role rewrites
 * a type's nullability and collection mutability from qualifiers looked up by a running slot
 * index, with enhanceType and enhanceTypeCore calling each other. Other roles read typed
 * notification parameters from a copied Bundle, read a cached settings JSON file, store loaded ads
 * in a cache, and forward reward, predicate, logging and provider calls. Each role casts `source`
 * to the type it needs, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package adapters

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.a0_2

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import java.io.File
import java.io.FileInputStream
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import adcache.AdCache
import ads.AdLoadCallback
import ads.AdSlot
import analytics.EventConnectorImpl
import annotations.CompositeAnnotations
import arguments.ArgumentFactory
import attributes.AttributeConversion
import bounds.FlexibleBounds
import builtins.BuiltInsAccess
import counting.CountedValue
import declarations.ClassDeclaration
import declarations.Classifier
import declarations.TypeParameter
import enhancement.DefinitelyNotNullType
import enhancement.EnhancedAnnotations
import enhancement.Mutability
import enhancement.Nullability
import enhancement.TypePosition
import enhancement.TypeQualifiers
import enhancement.s_2
import eventlog.EventLogger
import factories.InstanceFactory
import fileutils.StreamUtils
import flags.FlaggedItem
import flexible.AnnotatedFlexibleType
import loading.AdLoadTask
import lookup.DeclarationNames
import mappings.CollectionConversions
import mappings.CollectionMappings
import names.ClassName
import outcome.EnhancementOutcome
import predicates.ItemPredicate
import primaryads.PrimaryAd
import providers.InstanceProvider
import qualifiers.QualifierLookup
import rewards.RewardedAdSession
import secondaryads.SecondaryAd
import settings.DefaultSettings
import storage.FileStore
import types.AbstractType
import types.FlexibleType
import types.SimpleType
import types.StarProjections
import types.TypeArgument
import types.TypeFactory
import types.UnwrappedType
import wrapping.TypeWrapping

/**
 * Only onAdLoaded reads `kind`, to tell its two ad types apart; every other method ignores `kind`
 * and relies only on the runtime type of `source`.
 */
class RemoteMessageHandler private constructor(
    val kind: Int,
    val source: Any?,
) : ItemPredicate, EventLogger, InstanceFactory, AdLoadCallback, OnUserEarnedRewardListener {

    /**
     * Uses kind 12 with the shared default settings object as source.
     */
    constructor() : this(12, DefaultSettings.instance)
    /**
     * Takes the same values as the primary constructor in the opposite order.
     */
    constructor(source: Any?, kind: Int) : this(kind, source)
    /**
     * Points source at a settings JSON file under the store's root directory; readCachedSettings
     * opens this file.
     */
    constructor(store: FileStore) : this(4, File(store.rootDir as File, "com.crashlytics.settings.json"))
    /**
     * Copies the bundle, so getParam and copyFilteredBundle read the state it had at construction.
     */
    constructor(bundle: Bundle) : this(5, Bundle(bundle))

    /**
     * Slots are numbered depth-first: the type itself uses `index`, and its arguments take the
     * following slots. The returned count is the number of slots used, so for List<String> at
     * index 0 the list reads slot 0, String reads slot 1, and the count is 2. The returned type is
     * null when nothing changed.
     */
    fun enhanceType(
        subtype: SimpleType,
        typeParameterUpperBoundEnhancement: QualifierLookup,
        index: Int,
        position: TypePosition,
        isAbbreviation: Boolean,
        forAnnotation: Boolean
    ): EnhancementOutcome {
        // Only false when both flags are set; then arguments are left alone and each one uses 0
        // slots.
        val shouldPerformEnhancement = !forAnnotation || !isAbbreviation
        // An inflexible type never changes its own mutability or nullability, so without arguments
        // nothing can change; it still uses 1 slot.
        if (position == TypePosition.INFLEXIBLE && subtype.arguments().isEmpty()) {
            return EnhancementOutcome(null, 1, false)
        }

        // Without a classifier the arguments are not visited, so the count is 1 even if the type
        // has arguments.
        val classifier = subtype.typeConstructor().classifier() ?: return EnhancementOutcome(null, 1, false)
        val enhancementForTypeParameter = typeParameterUpperBoundEnhancement.invoke(index) as TypeQualifiers

        var enhancement: Classifier? = null

        // Collection mutability changes only on flexible bounds: READ_ONLY on the lower bound maps
        // a mutable collection to its read-only class, and MUTABLE on the upper bound maps a
        // read-only collection to its mutable class.
        if (position != TypePosition.INFLEXIBLE && classifier is ClassDeclaration) {
            if (enhancementForTypeParameter.mutability == Mutability.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                val mutableToReadOnly = CollectionMappings.mutableToReadOnly
                if (mutableToReadOnly.containsKey(DeclarationNames.nameOf(classifier))) {
                    // A key that is present but maps to null is treated as an invalid input and
                    // throws.
                    val readOnlyName = mutableToReadOnly[DeclarationNames.nameOf(classifier)] as ClassName?
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    enhancement = BuiltInsAccess.forDeclaration(classifier).findClass(readOnlyName)
                }
            }
            // Tried only if the read-only mapping did not already pick a replacement class.
            if (enhancement == null &&
                enhancementForTypeParameter.mutability == Mutability.MUTABLE &&
                position == TypePosition.FLEXIBLE_UPPER
            ) {
                if (CollectionMappings.readOnlyToMutable.containsKey(DeclarationNames.nameOf(classifier))) {
                    enhancement = CollectionConversions.toMutable(classifier)
                }
            }
        }

        // Branch numbers follow the compiled switch over the nullability qualifier.
        val nullability = if (position == TypePosition.INFLEXIBLE) null else when (
            enhancementForTypeParameter.nullability?.let { s_2.`$SwitchMap$sh$f_2`[it.ordinal] } ?: -1
        ) {
            // The chosen value becomes the marked-nullable flag below: true forces nullable, false
            // forces non-null, and null keeps the subtype's own flag. Inflexible positions always
            // give null.
            1 -> true
            2 -> false
            else -> null
        }

        // When the collection class was replaced, its constructor supplies both the new type's
        // constructor and the parameters that the arguments are paired with.
        val enhancedProjectionKind = enhancement?.declaredConstructor() ?: subtype.typeConstructor()

        // Arguments start reading qualifiers from the slot right after this type's own slot.
        var substitutionIndex = index + 1
        // zip pairs arguments with parameters by position and stops at the shorter list.
        val enhancedArguments = subtype.arguments().zip(enhancedProjectionKind.getParameters()) { argument, parameter ->
            parameter as TypeParameter
            argument as TypeArgument
            val argumentResult = if (!shouldPerformEnhancement) CountedValue(
                null as Any?,
                0
            ) else if (argument.isStarProjection()) {
                // A star projection uses exactly 1 slot. Under FORCE_FLEXIBILITY it becomes a
                // flexible type running from the non-null lower bound to the nullable upper bound
                // of its type.
                if ((typeParameterUpperBoundEnhancement.invoke(substitutionIndex) as TypeQualifiers).nullability == Nullability.FORCE_FLEXIBILITY) {
                    val e = argument.getType().unwrap()
                    CountedValue(
                        TypeFactory.flexibleType(
                            FlexibleBounds.lowerOf(e).withNullability(false),
                            FlexibleBounds.upperOf(e).withNullability(true)
                        ),
                        1
                    )
                } else {
                    CountedValue(null as Any?, 1)
                }
            } else enhanceTypeCore(
                argument.getType().unwrap(),
                typeParameterUpperBoundEnhancement,
                substitutionIndex,
                forAnnotation
            )

            // Moves the index past everything this argument used, so the next argument reads its
            // own qualifier. For example, a nested Map<K, V> uses 3 slots.
            substitutionIndex += argumentResult.count

            // If the argument type was enhanced, its new type is used. If only the collection
            // class changed, the original argument or star is rebuilt against the new parameter.
            // Otherwise null means the argument is kept unchanged.
            val enhancedType = argumentResult.value as AbstractType?
            if (enhancedType != null) {
                ArgumentFactory.create(
                    enhancedType,
                    argument.projectionKind(),
                    parameter
                )
            } else if (enhancement != null && !argument.isStarProjection()) {
                val type = argument.getType()
                ArgumentFactory.create(type, argument.projectionKind(), parameter)
            } else if (enhancement != null) {
                StarProjections.of(parameter)
            } else {
                null
            }
        }

        // For example, index 4 with one plain argument ends at 6, giving 2.
        val consumedCount = substitutionIndex - index

        if (enhancement == null && nullability == null && enhancedArguments.all { it == null }) {
            // Nothing changed, but the count is still returned so the caller's index stays aligned
            // with the qualifier slots.
            return EnhancementOutcome(null, consumedCount, false)
        }

        // Keeps the subtype's own annotations and adds a marker only for each kind of change that
        // was actually made.
        val annotations = listOfNotNull(
            subtype.getAnnotations(),
            if (enhancement == null) null else EnhancedAnnotations.mutability,
            if (nullability == null) null else EnhancedAnnotations.nullability
        )

        // A single annotations object is used directly; two or more are merged into one composite
        // before being converted to attributes.
        val substitutionOfAnnotations = annotations.run {
            when (size) {
                0 -> throw IllegalStateException("At least one Annotations object expected")
                1 -> first()
                else -> CompositeAnnotations(toList(), 1)
            }
        }.let { AttributeConversion.toAttributes(it) }

        // Where an argument has no replacement, the original argument stays in its position.
        val enhancementAppliedArguments = subtype.arguments().zip(enhancedArguments) { nullableType, nullableReplacement ->
            (nullableReplacement as TypeArgument?) ?: nullableType as TypeArgument
        }

        val enhancementAppliedType = TypeFactory.simpleType(
            substitutionOfAnnotations,
            enhancedProjectionKind,
            enhancementAppliedArguments,
            nullability ?: subtype.isMarkedNullable()
        )

        // The definitelyNotNull qualifier wraps the rebuilt type even when its nullability was
        // left unchanged.
        val resultType = if (enhancementForTypeParameter.definitelyNotNull) {
            DefinitelyNotNullType(enhancementAppliedType)
        } else enhancementAppliedType

        // The wrapped flag is set only when nullability changed; enhanceTypeCore then wraps the
        // result together with the original type.
        return EnhancementOutcome(resultType, consumedCount, nullability != null && enhancementForTypeParameter.wrapped)
    }

    /**
     * Excluded types are skipped and use 1 slot. Flexible types enhance both of their bounds, and
     * simple types are enhanced as inflexible.
     */
    fun enhanceTypeCore(
        type: UnwrappedType,
        typeParameterUpperBoundEnhancement: QualifierLookup,
        index: Int,
        forAnnotation: Boolean
    ): CountedValue {
        val result = if (TypeWrapping.isExcluded(type)) CountedValue(null as Any?, 1) else when (type) {
            is FlexibleType -> {
                val isWithFlexibleAnnotations = type is AnnotatedFlexibleType
                // Both bounds read from the same starting slot, and only the lower bound's count
                // is passed on at the end, so the two bounds share their slots rather than using
                // separate ones.
                val lower = enhanceType(
                    type.lower,
                    typeParameterUpperBoundEnhancement,
                    index,
                    TypePosition.FLEXIBLE_LOWER,
                    isWithFlexibleAnnotations,
                    forAnnotation
                )
                val upper = enhanceType(
                    type.upper,
                    typeParameterUpperBoundEnhancement,
                    index,
                    TypePosition.FLEXIBLE_UPPER,
                    isWithFlexibleAnnotations,
                    forAnnotation
                )
                val enhancedLower = lower.type as SimpleType?
                val enhancedUpper = upper.type as SimpleType?

                val newType = if (enhancedLower != null || enhancedUpper != null) {
                    // Without wrapping, each missing enhanced bound falls back to the original
                    // bound, and a flexible type that carried annotations stays annotated.
                    if (!lower.wrapped && !upper.wrapped) {
                        val nonNullLower = enhancedLower ?: type.lower
                        val nonNullUpper = enhancedUpper ?: type.upper

                        if (isWithFlexibleAnnotations) AnnotatedFlexibleType(
                            nonNullLower,
                            nonNullUpper
                        ) else TypeFactory.flexibleType(nonNullLower, nonNullUpper)
                    } else {
                        // Here at least one bound is enhanced, so when the upper bound is null the
                        // `!!` on the lower bound cannot fail. A lone enhanced upper bound serves
                        // as both bounds.
                        val enhanced = if (enhancedUpper != null) {
                            TypeFactory.flexibleType(enhancedLower ?: enhancedUpper, enhancedUpper)
                        } else {
                            enhancedLower!!
                        }
                        TypeWrapping.wrapEnhancement(type, enhanced)
                    }
                } else null

                CountedValue(newType, lower.count)
            }
            is SimpleType -> {
                // In the inflexible position only the arguments can change; the type's own
                // nullability and collection class are kept.
                val a1 =
                    enhanceType(
                        type,
                        typeParameterUpperBoundEnhancement,
                        index,
                        TypePosition.INFLEXIBLE,
                        false,
                        forAnnotation
                    )
                val enhanced = if (a1.wrapped) {
                    TypeWrapping.wrapEnhancement(type, a1.type as SimpleType?)
                } else {
                    a1.type as SimpleType?
                }
                CountedValue(enhanced, a1.count)
            }
            else -> throw a0_2(10, 0)
        }
        return result
    }

    /**
     * Stores the loaded ad in the cache, keyed by its slot id, replacing any earlier entry for
     * that id. Kind 8 expects the primary ad type and every other kind expects the secondary one,
     * so the cast fails if the task holds the other type.
     */
    override fun onAdLoaded() {
        when (kind) {
            8 -> ((source as AdLoadTask).cache as AdCache).entries
                .let { it as MutableMap<Any?, Any?> }[((source as AdLoadTask).slot as AdSlot).id] =
                (source as AdLoadTask).ad as PrimaryAd
            else -> ((source as AdLoadTask).cache as AdCache).entries
                .let { it as MutableMap<Any?, Any?> }[((source as AdLoadTask).slot as AdSlot).id] =
                (source as AdLoadTask).ad as SecondaryAd
        }
    }

    /**
     * "1" and "true" in any letter case give true; a missing or empty value gives false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null for a missing or empty value, and logs and returns null for a value that is not
     * an integer.
     */
    fun getInteger(key: String): Int? {
        val param = getParam(key)
        if (!TextUtils.isEmpty(param)) {
            try {
                return param!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of ${stripNotificationPrefix(key)}($param) into an int"
                )
            }
        }
        return null
    }

    /**
     * The reward item is ignored; only the session's listener is notified.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (source as RewardedAdSession).listener.onUserEarnedReward()
    }

    override fun test(o: Any): Boolean {
        return (o as FlaggedItem).enabled
    }

    /**
     * The given name is ignored: every call is logged under the same fixed origin and event name,
     * and only the bundle is passed through.
     */
    override fun logEvent(name: String, bundle: Bundle) {
        (source as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Returns null for a missing value or malformed JSON; only malformed JSON is logged.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key ${stripNotificationPrefix(key)}: $value, falling back to default"
                )
            }
        }
        return null
    }

    /**
     * A literal value for the key wins. Otherwise the "_loc_key" parameter names a string
     * resource, formatted with the "_loc_args" JSON array when one is present. For example, if
     * "gcm.n.body_loc_key" names a resource and "gcm.n.body_loc_args" is ["5"], the result is that
     * resource formatted with "5". It returns null when the resource is missing or formatting
     * fails.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        var localizedString = getParam(key)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        localizedString = null

        var locKey = getParam(key + "_loc_key")

        if (!TextUtils.isEmpty(locKey)) {
            // getIdentifier returns 0 when no string resource has that name.
            val resId = resources.getIdentifier(locKey, "string", packageName)
            when {
                resId == 0 -> {
                    Log.w(
                        "NotificationParams",
                        "${stripNotificationPrefix("${key}_loc_key")} resource not found: $key Default value will be used."
                    )
                }
                else -> {
                    val jsonArray = getJsonArray("${key}_loc_args")
                    val args: Array<String?>? = if (jsonArray == null) {
                        null
                    } else {
                        Array(jsonArray.length()) { argNum ->
                            jsonArray.optString(
                                argNum
                            )
                        }
                    }
                    localizedString = if (args == null) resources.getString(resId) else {
                        try {
                            // Each JSON array element is passed as one format argument, in order.
                            resources.getString(resId, *args)
                        } catch (e: MissingFormatArgumentException) {
                            Log.w(
                                "NotificationParams",
                                "Missing format argument for ${stripNotificationPrefix(key)}: ${
                                    Arrays.toString(args)
                                } Default value will be used.",
                                e
                            )
                            null
                        }

                    }
                }
            }

        }
        return localizedString
    }

    /**
     * Returns the package name of the provided Context; requireNonNull throws with this message if
     * it is null.
     */
    override fun get(): Any {
        val get = ((source as InstanceProvider).get() as Context)
            .packageName
        Objects.requireNonNull(get, "Cannot return null from a non-@Nullable @Provides method")
        return get
    }

    companion object {
        /**
         * Used only for log text, for example "gcm.n.title" becomes "title".
         */
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /**
         * The flag counts as set only when its value is exactly "1", under either the short
         * "gcm.n.e" key or the long "gcm.notification.e" key.
         */
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            val fcmNotification1 = bundle.getString("gcm.n.e")
            val fcmNotification2 = bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
            return "1" == fcmNotification1 || "1" == fcmNotification2
        }
    }

    /**
     * Keeps only "from" and the keys starting with "google.c.a.". It iterates over the source's
     * keys and removes entries from the copy, so the set being iterated is never modified.
     */
    fun copyFilteredBundle(): Bundle {
        val filteredBundle = Bundle(source as Bundle)
        for (key in (source as Bundle).keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredBundle.remove(key)
            }
        }
        return filteredBundle
    }

    /**
     * The long "gcm.notification." form is tried only when the short "gcm.n." key is absent. For
     * example, a missing "gcm.n.title" reads "gcm.notification.title" if that key exists.
     * Otherwise it reads the original key, which yields null when that key is absent too.
     */
    fun getParam(name: String): String? {
        var bundle = source as Bundle
        var key = name
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            var key1 = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if ((source as Bundle).containsKey(key1)) {
                key = key1
            }
        }
        return bundle.getString(key)
    }

    /**
     * Returns null when the file is missing, and logs and returns null for any read or parse
     * failure. The finally block runs on every exit, including the early return when the stream
     * was never opened.
     */
    fun readCachedSettings(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        // Level 3 is Log.DEBUG; the missing-file message below uses level 2, Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var string: JSONObject? = null
        try {
            var file = (source as File)
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(file)
            string = JSONObject(StreamUtils.readToString(fileInputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return string
    }
}
