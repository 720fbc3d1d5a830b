/*
 * Injection method that HelpCenterBaseFragment casts its generated component to.
 */
package app.help_center.injection;

import com.miveza.briveto.app.help_center.HelpCenterFragment;

public interface HelpCenterFragmentInjector {
    void injectHelpCenterFragment(HelpCenterFragment fragment);
}
