/*
 * Immutable slider state made of a float position, elapsed and remaining times as longs, and a
 * non-null change callback; equality and hashing cover all four fields.
 */
package app.player.state;

import kotlin.jvm.functions.Function1;

import hashing.HashCodes;

import app.ui4.ComposeUtilsKt;

public final class MusicSliderState {
    public final float sliderValue;
    public final long timePassed;
    public final long timeLeft;
    public final Function1 onValueChange;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicSliderState)) {
            return false;
        }
        MusicSliderState musicSliderState = (MusicSliderState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode, so equal states hash alike.
        if (Float.compare(this.sliderValue, musicSliderState.sliderValue) != 0) {
            return false;
        }
        if (this.timePassed != musicSliderState.timePassed) {
            return false;
        }
        if (this.timeLeft != musicSliderState.timeLeft) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.onValueChange, musicSliderState.onValueChange);
    }

    @Override
    public final int hashCode() {
        // The float's hash times 31 seeds the running value. Each time field is then folded in
        // through HashCodes.mixLong with 31, and the callback's hash is added last without a
        // further multiply.
        int result = Float.hashCode(this.sliderValue) * 31;
        int withTimePassed = HashCodes.mixLong(this.timePassed, result, 31);
        int withTimeLeft = HashCodes.mixLong(this.timeLeft, withTimePassed, 31);
        return this.onValueChange.hashCode() + withTimeLeft;
    }

    @Override
    public final String toString() {
        return "MusicSliderState(sliderValue=" + this.sliderValue + ", timePassed=" + this.timePassed + ", timeLeft=" + this.timeLeft + ", onValueChange=" + this.onValueChange + ")";
    }

    /**
     * Only the callback is null-checked; the position and times are stored with no range check.
     */
    public MusicSliderState(float sliderValue, long timePassed, long timeLeft, Function1 onValueChange) {
        ComposeUtilsKt.checkNotNullParameter2(onValueChange, "onValueChange");
        this.sliderValue = sliderValue;
        this.timePassed = timePassed;
        this.timeLeft = timeLeft;
        this.onValueChange = onValueChange;
    }
}
