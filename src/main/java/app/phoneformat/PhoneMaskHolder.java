/*
 * Holds one shared ComposableLambda, created once at class load from
 * SingletonLambda.phoneHintComposable under a fixed key.
 */
package app.phoneformat;

import app.di2.SingletonLambda;
import caching.ComposeCache;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PhoneMaskHolder {
    public static final ComposableLambda PHONE_MASK_FORMAT = ComposeCache.composableLambda(-269628369, SingletonLambda.phoneHintComposable, false);
}
