/*
 * Stand-in for Crashlytics' report file model (Crashlytics is not among the app's libraries): a file name and its
 * bytes. Nothing reads it back, so it keeps none of what it is built from.
 */
package model;

public final class FileContents {
    public FileContents(String filename, byte[] contents, Object unused) {
    }
}
