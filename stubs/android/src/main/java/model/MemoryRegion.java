/*
 * Stand-in for Crashlytics' binary image model (Crashlytics is not among the app's libraries): where a native
 * library sits in memory. Nothing reads it back, so it keeps none of what it is built from.
 */
package model;

public final class MemoryRegion {
    public MemoryRegion(long baseAddress, long size, String name, String uuid, Object unused) {
    }
}
