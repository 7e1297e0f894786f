/*
 * Captures the TrackAd type as a Gson TypeToken for reflective conversion.
 */
package kz.brivarix.hitter_domain.entities.converters;

import com.google.gson.reflect.TypeToken;

import app.model.TrackAd;

public final class TrackAdConverter$toStringList$type$1 extends TypeToken<TrackAd> {
}
