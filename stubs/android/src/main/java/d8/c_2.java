/*
 * Stand-in for Firebase's event Publisher under the short name the first commit's library copy
 * app/config/DataCollectionConfig gives it; that copy only keeps it.
 */
package d8;

import com.google.firebase.events.Publisher;

public interface c_2 extends Publisher {
}
