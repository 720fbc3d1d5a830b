package app.ui;

import com.miveza.briveto.app.my_subscription.MySubscriptionFragment;

/**
 * Component entry point that fills in MySubscriptionFragment's dependencies;
 * MySubscriptionBaseFragment casts its component to this type.
 */
public interface MySubscriptionFragmentInjector {
  /**
   * Called at most once per fragment instance, guarded by the base fragment's injected flag.
   */
  void inject(MySubscriptionFragment fragment);
}
