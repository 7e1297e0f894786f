/*
 * Gathers title, note and description strings, two link strings, trial settings, a purchases list,
 * a features list and an optional additional Banner into one immutable value. The constructor
 * takes its arguments in a different order from the field declarations, and equals, hashCode and
 * toString follow the constructor order. purchases and features are raw lists; the constructor
 * accepts ArrayList but the fields expose only List.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class Paywall {
    public final Banner additionalBanner;
    public final String banner;
    public final String description;
    public final List features;
    public final String note;
    public final String privacyPolicyLink;
    public final List purchases;
    public final String termsAndConditionsLink;
    public final String title;
    public final boolean trialAvailable;
    public final long trialDays;

    /**
     * Callers must follow this parameter order, not the field list: title, note and description
     * come first, the two lists near the end and additionalBanner last.
     */
    public Paywall(String title, String note, String description, boolean trialAvailable, long trialDays, String banner, String privacyPolicyLink, String termsAndConditionsLink, ArrayList purchases, ArrayList features, Banner additionalBanner) {
        this.title = title;
        this.note = note;
        this.description = description;
        this.trialAvailable = trialAvailable;
        this.trialDays = trialDays;
        this.banner = banner;
        this.privacyPolicyLink = privacyPolicyLink;
        this.termsAndConditionsLink = termsAndConditionsLink;
        this.purchases = purchases;
        this.features = features;
        this.additionalBanner = additionalBanner;
    }

    /**
     * Compares the eleven fields in constructor order and stops at the first difference;
     * trialAvailable and trialDays are compared directly, all others through nullSafeEquals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Paywall)) return false;
        Paywall that = (Paywall) o;
        if (!ComposeUtilsKt.nullSafeEquals(this.title, that.title)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.note, that.note)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, that.description)) {
            return false;
        }
        if (this.trialAvailable != that.trialAvailable) {
            return false;
        }
        if (this.trialDays != that.trialDays) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.banner, that.banner)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.privacyPolicyLink, that.privacyPolicyLink)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.termsAndConditionsLink, that.termsAndConditionsLink)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.purchases, that.purchases)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.features, that.features)) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.additionalBanner, that.additionalBanner);
    }

    public int hashCode() {
        // title, purchases and features must be non-null because their hashCode is called
        // directly; the other strings are passed to mixStringHash instead.
        int result = this.title.hashCode() * 31;
        result = ColumnLayout.mixStringHash(this.note, result, 31);
        result = ColumnLayout.mixStringHash(this.description, result, 31);
        // The flag adds 1 or 0 before the multiply: with result 10 and trialAvailable true this
        // gives (10 + 1) * 31 = 341.
        result = (result + (this.trialAvailable ? 1 : 0)) * 31;
        // trialDays is a long, so it goes through the long variant of the mixer rather than
        // mixIntHash.
        result = ComposeLayoutHelper.mixLongHash(this.trialDays, result, 31);
        result = ColumnLayout.mixStringHash(this.banner, result, 31);
        result = ColumnLayout.mixStringHash(this.privacyPolicyLink, result, 31);
        result = ColumnLayout.mixStringHash(this.termsAndConditionsLink, result, 31);
        result = (this.purchases.hashCode() + result) * 31;
        result = (this.features.hashCode() + result) * 31;
        // additionalBanner contributes 0 when null.
        return result + (this.additionalBanner == null ? 0 : this.additionalBanner.hashCode());
    }

    public String toString() {
        // Prints every field in constructor order, the two lists through their own toString.
        return "Paywall(title=" + this.title + ", note=" + this.note + ", description=" + this.description + ", trialAvailable=" + this.trialAvailable + ", trialDays=" + this.trialDays + ", banner=" + this.banner + ", privacyPolicyLink=" + this.privacyPolicyLink + ", termsAndConditionsLink=" + this.termsAndConditionsLink + ", purchases=" + this.purchases + ", features=" + this.features + ", additionalBanner=" + this.additionalBanner + ")";
    }
}
