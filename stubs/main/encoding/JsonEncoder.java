// Stand-in for the Firebase encoders' JSON data encoder of Crashlytics reports (no report is encoded here).
package encoding;

public final class JsonEncoder {
}
