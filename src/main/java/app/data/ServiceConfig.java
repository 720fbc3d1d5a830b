/*
 * Configuration type whose two constructors both have empty bodies, so an instance holds no fields
 * or values.
 */
package app.data;

public class ServiceConfig {

    // The arguments are not stored.
    public ServiceConfig(String endpoint, String token, String phone, String region, String label, String description, boolean enabled, int code, int extraCode) {
    }

	public ServiceConfig(String endpoint, String token, String phone, String region, boolean enabled) {
    }	
}
