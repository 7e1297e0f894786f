/*
 * Immutable settings value whose only constructor sets the environment to PRODUCTION, turns
 * safeClient on and turns request logging off. Equality and hashing cover all three fields, and
 * toString shows the environment's fallback URL under the label host.
 */
package app.config;

import app.config2.Environment;

public final class AppConfig {
    public final Environment environment;
    public final boolean logRequests;
    public final boolean safeClient;

    public AppConfig() {
        Environment environment = Environment.PRODUCTION;
        this.environment = environment;
        this.safeClient = true;
        this.logRequests = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) other;
        if (this.environment != appConfig.environment) {
            return false;
        }
        if (this.safeClient != appConfig.safeClient) {
            return false;
        }
        return this.logRequests == appConfig.logRequests;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier: with environment hash h, safeClient
        // true and logRequests false, the result is (h*31+1)*31.
        int result = (this.environment.hashCode() * 31 + (this.safeClient ? 1 : 0)) * 31;
        return result + (this.logRequests ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "\nhost:" + this.environment.fallbackUrl + "\nsafeClient:" + this.safeClient + "\nlogRequests:" + this.logRequests;
    }
}
