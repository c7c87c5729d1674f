// Stand-in for Crashlytics' report file (a file name and its contents) under the name the merged
// app/ads/ConfigEventHandler.java builds.
package model;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
