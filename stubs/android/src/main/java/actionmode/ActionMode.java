/*
 * Stand-in for appcompat's ActionMode as the first commit's library copy actionmode/ActionBarActionMode sees it
 * (the real one, plus the title-optional field and setter that copy writes and overrides).
 */
package actionmode;

public abstract class ActionMode extends androidx.appcompat.view.ActionMode {
    public boolean titleOptional;

    public abstract void setTitleOptional(boolean titleOptional);
}
