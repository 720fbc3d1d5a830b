/*
 * Stand-in for Crashlytics' binary image model (Crashlytics is not among the app's libraries): where a native
 * library sits in memory.
 */
package model;

public final class MemoryRegion {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(long baseAddress, long size, String name, String uuid, Object unused) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
