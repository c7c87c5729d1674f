// Stand-in for Crashlytics' report sender (readable package reports): the transport its reports go through.
package reports

class ReportSender(val transport: Any?)
