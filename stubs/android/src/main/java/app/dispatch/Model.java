/*
 * Stand-in for the Facebook SDK's on-device Model (the SDK is not among the app's libraries): a model built from
 * weights, which must hold embed.weight, with the key renames its loader applies. Nothing reads the weights back,
 * so it does not keep them.
 */
package app.dispatch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Model {
    /** The model built last. */
    public static Model shared;
    public static final Map<String, String> keyMappings;

    static {
        Map<String, String> mappings = new HashMap<>();
        mappings.put("embedding.weight", "embed.weight");
        mappings.put("dense1.weight", "fc1.weight");
        mappings.put("dense2.weight", "fc2.weight");
        mappings.put("dense3.weight", "fc3.weight");
        mappings.put("dense1.bias", "fc1.bias");
        mappings.put("dense2.bias", "fc2.bias");
        mappings.put("dense3.bias", "fc3.bias");
        keyMappings = Collections.unmodifiableMap(mappings);
    }

    public Model(Map<String, Tensor> weights, Object unused) {
        if (!weights.containsKey("embed.weight")) {
            throw new IllegalArgumentException("model lacks embed.weight");
        }
        shared = this;
    }
}
