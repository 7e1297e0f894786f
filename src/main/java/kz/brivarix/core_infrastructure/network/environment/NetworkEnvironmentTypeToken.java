/*
 * Subclasses Gson's TypeToken to capture Environment as a runtime type for Gson to decode.
 */
package kz.brivarix.core_infrastructure.network.environment;

import com.google.gson.reflect.TypeToken;

import app.config2.Environment;

public final class NetworkEnvironmentTypeToken extends TypeToken<Environment> {
}
