package app.base;

import lifecycle.ServiceFactories;
import generated.GeneratedComponentManager;

/**
 * Service component contract, exposing the service factory owner to generated code.
 */
public abstract class ServiceInjectionBase implements ServiceFactories.ServiceFactoryOwner, GeneratedComponentManager {
}
