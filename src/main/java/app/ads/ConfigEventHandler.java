/*
 * A single callback class whose kind, set at construction, picks what it does. apply acts on
 * SQLite objects for EventStore: it reads cursors, lists transport contexts, or turns a failure
 * into SyncTimeoutException. parse reads crash-report JSON pieces and rollout assignments. The
 * listener methods ignore kind and mostly log an analytics event or do nothing. The input must
 * match the chosen kind, because each branch casts it and a wrong type throws ClassCastException.
 * Kind 8 builds a kind 10 instance to read the rows it queries, so those two must agree on column
 * order.
 */
package app.ads;

import util.FragmentUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import model.ReportFile;
import model.RolloutAssignmentBuilder;
import model.RolloutVariantData;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.components.ComponentRegistrar;

import store.EventStore;
import store.StoreFunction;

import parsing.JsonValueParser;
import app.consent.AnalyticsHolder;

import builder.FieldBuilder;
import callbacks.ErrorListener;
import components.RegistrarProcessor;
import context.TransportContexts;
import encoding.JsonEncoder;
import events.AppEvent;
import events.EventCallback;
import json.JsonObjectParser;
import json.ReportJsonTransform;
import priority.Priorities;
import sync.SyncTimeoutException;

import transport.EventEncoding;
import transport.ValueMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;

public final class ConfigEventHandler implements AppLovinSdk.SdkInitializationListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ValueMapper, StoreFunction, ErrorListener, JsonValueParser, RegistrarProcessor, EventCallback, OnFailureListener, JsonObjectParser {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;

    /**
     * Any int is accepted. A value outside the listed cases falls to the default branch: in apply
     * that merges blobs, and in parse that reads a rollout assignment.
     */
    public ConfigEventHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 6 to 13 have their own branches and any other kind merges blobs. Each branch returns a
     * value except 6 and 7, which always throw.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kinds 6 and 7 never return. They wrap the given cause so a caller that uses them as
            // a fallback gets a SyncTimeoutException, naming the lock or the database open,
            // instead of a value.
            case 6: {
                Throwable cause = (Throwable) input;
                EventEncoding encoding = EventStore.encoding;
                throw new SyncTimeoutException("Timed out while trying to acquire the lock.", cause);
            }
            case 7: {
                Throwable cause = (Throwable) input;
                EventEncoding encoding = EventStore.encoding;
                throw new SyncTimeoutException("Timed out while trying to open db.", cause);
            }
            case 8: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventEncoding encoding = EventStore.encoding;
                // Lists each transport context that has at least one event. DISTINCT drops the
                // duplicates the join makes, since one context with three events would otherwise
                // yield three identical rows.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The reader uses columns 1, 2 and 3 in the order backend_name, priority, extras
                // selected above, and it never reads column 0. Changing the SELECT list needs the
                // same change in kind 10.
                ConfigEventHandler contextReader = new ConfigEventHandler(10);
                return (List) EventStore.withCursor(cursor, contextReader);
            }
            case 9: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.encoding;
                // Returns the first column of the first row, or 0 when the cursor is empty. Kind
                // 11 differs only in returning null, which lets a caller tell no row apart from a
                // stored zero.
                boolean hasRow = cursor.moveToNext();
                Long result = Long.valueOf(0);
                if (hasRow) {
                    result = Long.valueOf(cursor.getLong(0));
                }
                return result;
            }
            case 10: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.encoding;
                ArrayList contexts = new ArrayList();
                // Builds one context per row. An empty cursor yields an empty list, not null.
                while (cursor.moveToNext()) {
                    FieldBuilder builder = TransportContexts.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored int is turned back into a priority value by Priorities.fromValue.
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text. A null column leaves the payload null
                    // instead of decoding an empty value.
                    builder.payload = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.buildContext());
                }
                return contexts;
            }
            case 11: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.encoding;
                boolean hasRow = cursor.moveToNext();
                // Null here, not 0, marks that there was no row.
                Long result = null;
                if (hasRow) {
                    result = Long.valueOf(cursor.getLong(0));
                }
                return result;
            }
            case 12:
                // True when a row exists. As a side effect the cursor moves onto that row.
                return Boolean.valueOf(((Cursor) input).moveToNext());
            case 13: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.encoding;
                // Unlike kind 12 this uses getCount, so the cursor position is left unchanged.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            // Joins the first-column blob of every row in row order. For example, rows of 3 and 5
            // bytes give one 8-byte array, and an empty cursor gives a zero-length array.
            default: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.encoding;
                ArrayList blobs = new ArrayList();
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    total += blob.length;
                }
                // The first pass summed the lengths so the array is allocated once. The copy then
                // places each chunk at the running offset, which is 0 and then 3 in the example.
                byte[] merged = new byte[total];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, merged, offset, chunk.length);
                    offset += chunk.length;
                }
                return merged;
            }
        }
    }

    /**
     * Each object branch reads from beginObject to endObject and skips names it does not know, so
     * the reader ends just after that object. Kinds 24 to 27 delegate to ReportJsonTransform.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Declared outside the switch but only kind 28 uses it.
        String filename = null;
        switch (this.kind) {
            case 23: {
                JsonEncoder encoder = ReportJsonTransform.encoder;
                FieldBuilder builder = new FieldBuilder(9);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // A repeated name overwrites the earlier value. Unknown names are skipped so
                    // added fields do not break parsing.
                    switch (name) {
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            // libraryName goes into the builder's payload field, not a field of
                            // its own name.
                            builder.payload = libraryName;
                            break;
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            builder.arch = arch;
                            break;
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            builder.buildId = buildId;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.buildMapping();
            }
            // Kinds 24 and 25 both read an item the same way.
            case 24:
                return ReportJsonTransform.readItem(jsonReader);
            case 25:
                return ReportJsonTransform.readItem(jsonReader);
            case 26:
                return ReportJsonTransform.readEntry(jsonReader);
            case 27:
                return ReportJsonTransform.readRecord(jsonReader);
            case 28: {
                JsonEncoder encoder = ReportJsonTransform.encoder;
                jsonReader.beginObject();
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // The contents arrive Base64 encoded and are decoded to raw bytes
                            // here.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                // Both properties are required. With only filename present, the missing list is "
                // contents" and an IllegalStateException reports it.
                if (filename != null && contents != null) {
                    return new ReportFile(filename, contents);
                }
                StringBuilder missing = new StringBuilder();
                if (filename == null) {
                    missing.append(" filename");
                }
                if (contents == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException(FragmentUtils.concat("Missing required properties:", missing));
            }
            // Reads a rollout assignment of parameterKey, templateVersion, a nested rolloutVariant
            // and parameterValue, in any order.
            default: {
                JsonEncoder encoder = ReportJsonTransform.encoder;
                RolloutAssignmentBuilder assignment = new RolloutAssignmentBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignment.parameterKey = parameterKey;
                            break;
                        case "templateVersion":
                            // templateVersion is a primitive long with no null, so bit value 1 in
                            // setFlags is the only record that it was read.
                            assignment.templateVersion = jsonReader.nextLong();
                            assignment.setFlags |= 1;
                            break;
                        case "rolloutVariant":
                            // The nested object is consumed fully before the outer loop resumes.
                            // Both its ids are required.
                            jsonReader.beginObject();
                            String variantId = null;
                            String rolloutId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                if (!variantField.equals("variantId")) {
                                    if (!variantField.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            // The break runs only on success. Otherwise the missing ids are
                            // listed, for example " rolloutId" when only variantId appeared, and
                            // the parse fails.
                            if (rolloutId != null && variantId != null) {
                                assignment.variant = new RolloutVariantData(rolloutId, variantId);
                                break;
                            } else {
                                StringBuilder missing = new StringBuilder();
                                if (rolloutId == null) {
                                    missing.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    missing.append(" variantId");
                                }
                                throw new IllegalStateException(FragmentUtils.concat("Missing required properties:", missing));
                            }
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignment.parameterValue = parameterValue;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return assignment.build();
            }
        }
    }

    /**
     * Returns the registrar's own component list and ignores kind.
     */
    @Override
    public final List components(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Events are accepted and dropped.
     */
    @Override
    public final void onEvent(AppEvent event) {
    }

    /**
     * A settings fetch failure is only logged with its exception under the FirebaseCrashlytics
     * tag. Nothing is rethrown or retried here.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Analytics analytics = AnalyticsHolder.companion;
        Analytics.logEvent("applovin_sdk_init_done");
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        Analytics analytics = AnalyticsHolder.companion;
        Analytics.logEvent("load_ump_form_error");
    }

    /**
     * A consent info update failure is ignored silently.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }

    /**
     * Errors passed here are ignored.
     */
    @Override
    public final void onError(Exception exception) {
    }
}
