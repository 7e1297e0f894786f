/*
 * Holds a profile record with value semantics: language, premium and subscribed flags, market,
 * subscription price and dates, and next write-off. equals and hashCode both use all ten fields,
 * and toString prints them in declaration order. Because the fields are final, withLanguage
 * changes the language by building a new Profile that copies the other nine fields unchanged.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class Profile {
    public final String msisdn;
    public final Language language;
    public final boolean premium;
    public final boolean subscribed;
    public final String market;
    public final String marketName;
    public final String subscriptionPrice;
    public final long subscriptionStarted;
    public final long subscriptionEnded;
    /**
     * nextWriteOff is the one boxed field, so it may be null; hashCode maps null to 0.
     */
    public final Long nextWriteOff;

    /**
     * Arguments follow field order and nothing is checked here. withLanguage, in contrast, passes
     * msisdn, language, market, marketName and subscriptionPrice through
     * ComposeUtilsKt.checkNotNullParameter2 before constructing.
     */
    public Profile(String str, Language language2, boolean z, boolean z2, String str2, String str3, String str4, long j, long j2, Long l) {
        this.msisdn = str;
        this.language = language2;
        this.premium = z;
        this.subscribed = z2;
        this.market = str2;
        this.marketName = str3;
        this.subscriptionPrice = str4;
        this.subscriptionStarted = j;
        this.subscriptionEnded = j2;
        this.nextWriteOff = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.msisdn, profile.msisdn)) {
            return false;
        }
        // language is an enum, so comparing by reference with != is the same as comparing by
        // value.
        if (this.language != profile.language) {
            return false;
        }
        if (this.premium != profile.premium) {
            return false;
        }
        if (this.subscribed != profile.subscribed) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.market, profile.market)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.marketName, profile.marketName)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.subscriptionPrice, profile.subscriptionPrice)) {
            return false;
        }
        if (this.subscriptionStarted != profile.subscriptionStarted) {
            return false;
        }
        if (this.subscriptionEnded != profile.subscriptionEnded) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.nextWriteOff, profile.nextWriteOff)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from msisdn and language by direct hashCode() calls, so a null msisdn
        // or language makes hashing throw NullPointerException.
        int i = (this.language.hashCode() + (this.msisdn.hashCode() * 31)) * 31;
        boolean z = this.premium;
        int i2 = 0;
        if (z) {
            i2 = 1;
        }
        int i3 = (i + i2) * 31;
        boolean z2 = this.subscribed;
        // premium and subscribed each add 1 when true and 0 when false, each followed by a
        // multiply by 31.
        int i4 = (i3 + (z2 ? 1 : z2 ? 1 : 0)) * 31;
        int i5 = ColumnLayout.hashString(this.subscriptionPrice, ColumnLayout.hashString(this.marketName, ColumnLayout.hashString(this.market, i4, 31), 31), 31);
        int i6 = ComposeLayoutHelper.hashLong(this.subscriptionEnded, ComposeLayoutHelper.hashLong(this.subscriptionStarted, i5, 31), 31);
        Long l = this.nextWriteOff;
        // A null nextWriteOff adds 0, and a non-null one adds Long.hashCode of its value. For
        // example, a nextWriteOff of 5 adds 5 to i6.
        return i6 + (l == null ? 0 : l.hashCode());
    }

    /**
     * Static copy that keeps every field of profile except language, which becomes language2; the
     * source profile is left as it is. msisdn, the new language, market, marketName and
     * subscriptionPrice are passed through ComposeUtilsKt.checkNotNullParameter2 before the new
     * instance is built. nextWriteOff is not checked and is copied even when null.
     */
    public static Profile withLanguage(Profile profile, Language language2) {
        String str = profile.msisdn;
        boolean z = profile.premium;
        boolean z2 = profile.subscribed;
        String str2 = profile.market;
        String str3 = profile.marketName;
        String str4 = profile.subscriptionPrice;
        long j = profile.subscriptionStarted;
        long j2 = profile.subscriptionEnded;
        Long l = profile.nextWriteOff;
        ComposeUtilsKt.checkNotNullParameter2(str, "msisdn");
        ComposeUtilsKt.checkNotNullParameter2(language2, "language");
        ComposeUtilsKt.checkNotNullParameter2(str2, "market");
        ComposeUtilsKt.checkNotNullParameter2(str3, "marketName");
        ComposeUtilsKt.checkNotNullParameter2(str4, "subscriptionPrice");
        return new Profile(str, language2, z, z2, str2, str3, str4, j, j2, l);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Profile(msisdn=");
        sb.append(this.msisdn);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", premium=");
        sb.append(this.premium);
        sb.append(", subscribed=");
        sb.append(this.subscribed);
        sb.append(", market=");
        sb.append(this.market);
        sb.append(", marketName=");
        sb.append(this.marketName);
        sb.append(", subscriptionPrice=");
        sb.append(this.subscriptionPrice);
        sb.append(", subscriptionStarted=");
        sb.append(this.subscriptionStarted);
        sb.append(", subscriptionEnded=");
        sb.append(this.subscriptionEnded);
        sb.append(", nextWriteOff=");
        sb.append(this.nextWriteOff);
        sb.append(')');
        return sb.toString();
    }

}
