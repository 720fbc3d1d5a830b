/*
 * Stand-in for Crashlytics' report file model (Crashlytics is not among the app's libraries): a file name and its
 * bytes.
 */
package model;

public final class FileContents {
    public final String filename;
    public final byte[] contents;

    public FileContents(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
