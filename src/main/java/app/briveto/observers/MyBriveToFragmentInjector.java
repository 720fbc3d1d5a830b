package app.briveto.observers;

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment;

/**
 * Must be among the interfaces FragmentComponentBase implements, or that cast fails.
 */
public interface MyBriveToFragmentInjector {
    /**
     * MyBriveToBaseFragment casts its generated component to this type to inject.
     */
    void injectMyBriveToFragment(MyBriveToFragment fragment);
}
