/*
 * Immutable session snapshot holding a creation time, a ServiceConfig, an l_2 value and Flags, and
 * serving the last two through StateProvider.
 */
package app.data;

import l0.l_2;

public class SessionState implements StateProvider{

    public final long createdAt;
    public final ServiceConfig config;
    public final l_2 navController;
    public final Flags options;

    /**
     * The code and count arguments are accepted but never kept.
     */
    public SessionState(long createdAt, ServiceConfig config, l_2 navController, Flags options, int code, int count){
        this.createdAt = createdAt;
        this.config = config;
        this.navController = navController;
        this.options = options;
    }

    @Override
    public l_2 getNavController(){ return navController;}
    @Override
    public Flags getOptions(){ return options;}
}
