/*
 * Contract that the fragment's generated component is cast to for field injection.
 */
package app.viewbinding;

import com.miveza.briveto.app.notifications.NotificationsFragment;

public interface NotificationsFragmentInjector {
    void inject(NotificationsFragment fragment);
}
