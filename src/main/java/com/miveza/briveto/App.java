package com.miveza.briveto;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import app.base.BaseApplication;

/**
 * The application class. Holds the running instance and the app's language setting ("language",
 * "EN" or "AR"), which screens and the network layer read before anything else is loaded, so it is
 * kept in plain SharedPreferences.
 */
public class App extends BaseApplication {
    public static App instance;

    @Override
    public void onCreate() {
        // Set before super.onCreate so code run by the base class's onCreate can already reach
        // App.instance.
        instance = this;
        super.onCreate();
        // What the manifest's FirebaseInitProvider does on a device, for hosts that start no providers
        FirebaseApp.initializeApp(this);
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("app_settings", MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        // Returns defaultValue when the key is missing.
        return preferences().getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        // apply writes to disk in the background, but getValue sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }
}
