/*
 * Immutable record that takes nine values through its constructor and exposes each unchanged as a
 * public final field, with no checks, so a null argument stays null.
 */
package app.data;

import model.Status;

public class ApiRecord {
    public final String endpoint;
    public final String token;
    public final String phone;
    public final String region;
    public final Status status;
    public final String label;
    public final String description;
    public final String icon;
    public final int code;

    /**
     * Arguments are assigned by position, so swapping two String arguments at a call site compiles
     * and goes unnoticed.
     */
    public ApiRecord(String endpoint, String token, String phone, String region, Status status, String label, String description, String icon, int code){
        this.endpoint = endpoint;
        this.token = token;
        this.phone = phone;
        this.region = region;
        this.status = status;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.code = code;
    }
}
