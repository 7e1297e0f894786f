/*
 * Holds a user profile that Gson decodes from fourteen JSON keys, from uuid and msisdn through the
 * subscription fields and nextWriteOff. Getters exist for ten of the fields; uuid, account,
 * country and operator have none in this class and are visible only through equals, hashCode and
 * toString. Those three methods do not follow declaration order. Each uses the same sequence:
 * uuid, account, msisdn, country, language, operator, premium, subscribed, market, marketName,
 * subscriptionPrice, subscriptionStarted, subscriptionEnded, nextWriteOff. A field added to one of
 * them has to go in the matching place in the other two.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class ProfileResponse {
    @com.google.gson.annotations.SerializedName("account")
    private String account;
    @com.google.gson.annotations.SerializedName("country")
    private String country;
    @com.google.gson.annotations.SerializedName("language")
    private String language;
    @com.google.gson.annotations.SerializedName("market")
    private String market;
    @com.google.gson.annotations.SerializedName("marketName")
    private String marketName;
    @com.google.gson.annotations.SerializedName("msisdn")
    private String msisdn;

    /**
     * nextWriteOff, subscriptionStarted and subscriptionEnded are boxed Long, so a missing key
     * gives null rather than 0. Nothing here interprets their units.
     */
    @com.google.gson.annotations.SerializedName("nextWriteOff")
    private Long nextWriteOff;
    @com.google.gson.annotations.SerializedName("operator")
    private String operator;

    /**
     * premium and subscribed are boxed Boolean, so the getters return true, false, or null when
     * the key was absent.
     */
    @com.google.gson.annotations.SerializedName("premium")
    private Boolean premium;
    @com.google.gson.annotations.SerializedName("subscribed")
    private Boolean subscribed;
    @com.google.gson.annotations.SerializedName("subscriptionEnded")
    private Long subscriptionEnded;
    @com.google.gson.annotations.SerializedName("subscriptionPrice")
    private String subscriptionPrice;
    @com.google.gson.annotations.SerializedName("subscriptionStarted")
    private Long subscriptionStarted;
    @com.google.gson.annotations.SerializedName("uuid")
    private String uuid;

    /**
     * Checks uuid first and returns false at the first differing field, in the same order that
     * hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse responseProfile = (ProfileResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.uuid, responseProfile.uuid)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.account, responseProfile.account)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.msisdn, responseProfile.msisdn)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.country, responseProfile.country)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.language, responseProfile.language)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.operator, responseProfile.operator)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.premium, responseProfile.premium)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.subscribed, responseProfile.subscribed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.market, responseProfile.market)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.marketName, responseProfile.marketName)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.subscriptionPrice, responseProfile.subscriptionPrice)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.subscriptionStarted, responseProfile.subscriptionStarted)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.subscriptionEnded, responseProfile.subscriptionEnded)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.nextWriteOff, responseProfile.nextWriteOff)) {
            return true;
        }
        return false;
    }

    public final Long getNextWriteOff() {
        return this.nextWriteOff;
    }

    /**
     * Take subscribed = false and every other field null. The total stays 0 until subscribed gives
     * (0 + 1237) * 31 = 38347. market, marketName, subscriptionPrice, subscriptionStarted and
     * subscriptionEnded then each multiply by 31, wrapping past the int range to 1054521419 and
     * then to -1669574379. A null nextWriteOff adds 0, so a negative hash is normal.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        String str = this.uuid;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        str = this.account;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.msisdn;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.country;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.language;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.operator;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Boolean bool = this.premium;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        bool = this.subscribed;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.market;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.marketName;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.subscriptionPrice;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Long l = this.subscriptionStarted;
        if (l != null) {
            hash = l.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        l = this.subscriptionEnded;
        if (l != null) {
            hash = l.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        l = this.nextWriteOff;
        if (l != null) {
            i = l.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Fields are listed in the equals order rather than declaration order, and absent ones
        // print as "null".
        return "ProfileResponse(uuid=" + this.uuid + ", account=" + this.account + ", msisdn=" + this.msisdn + ", country=" + this.country + ", language=" + this.language + ", operator=" + this.operator + ", premium=" + this.premium + ", subscribed=" + this.subscribed + ", market=" + this.market + ", marketName=" + this.marketName + ", subscriptionPrice=" + this.subscriptionPrice + ", subscriptionStarted=" + this.subscriptionStarted + ", subscriptionEnded=" + this.subscriptionEnded + ", nextWriteOff=" + this.nextWriteOff + ")";
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMarket() {
        return this.market;
    }

    public final String getMarketName() {
        return this.marketName;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    /**
     * Returns the boxed value as decoded. Unboxing it directly throws NullPointerException when
     * the key was absent, and the same holds for the other Boolean and Long getters.
     */
    public final Boolean getPremium() {
        return this.premium;
    }

    public final Boolean getSubscribed() {
        return this.subscribed;
    }

    public final Long getSubscriptionEnded() {
        return this.subscriptionEnded;
    }

    public final String getSubscriptionPrice() {
        return this.subscriptionPrice;
    }

    public final Long getSubscriptionStarted() {
        return this.subscriptionStarted;
    }
}
