/*
 * Stand-in for the Facebook SDK's AppEventsCAPIManager response callback (x1.c in the minified build; the SDK is not
 * among the app's libraries): nothing here uses the settings the server sends, so a response is dropped.
 */
package x1;

import org.json.JSONObject;

import app.callbacks.g0_2;

public final class c_2 implements g0_2.b_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public void a(JSONObject response) {
    }
}
