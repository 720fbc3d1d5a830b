/*
 * Hilt component interface that receives a RestorePurchaseFragment for member injection.
 */
package restorepurchase.hilt;

import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment;

public interface RestorePurchaseInjector {
    void inject(RestorePurchaseFragment fragment);
}
