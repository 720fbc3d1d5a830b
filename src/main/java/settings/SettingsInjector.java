package settings;

import com.miveza.briveto.app.settings.SettingsFragment;

/**
 * Injection hook for the settings screen.
 */
public interface SettingsInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
