// Stand-in for AppMetrica's billing Period (the SDK is not served): an ISO-8601 period such as
// "P1M" read as a number and a unit.
package io.appmetrica.analytics.billinginterface.internal;

public final class Period {
    public final int number;
    public final char timeUnit;

    public Period(int number, char timeUnit) {
        this.number = number;
        this.timeUnit = timeUnit;
    }

    /** Null for an empty or unreadable period. */
    public static Period parse(String period) {
        if (period == null || period.length() < 3 || period.charAt(0) != 'P') {
            return null;
        }
        try {
            return new Period(Integer.parseInt(period.substring(1, period.length() - 1)), period.charAt(period.length() - 1));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
