/*
 * Models a paywall payload decoded by Gson: top-level strings, a trial flag and a trial length,
 * plus three nested objects. These are a BannerResponse for the additional banner and the inner
 * FeaturesResponse and PurchasesResponse, whose fields are read from JSON keys unlike their Java
 * names. Every field stays null when its key is missing. At each level, equals, hashCode and
 * toString pass the nested objects along whole, so nested contents take part in comparison,
 * hashing and printing.
 */
package kz.brivarix.hitter_data.model;

import helpers.Helpers;

import app.ui4.ComposeUtilsKt;

import com.google.gson.annotations.SerializedName;

public final class PaywallResponse {

    /**
     * Decoded with the same BannerResponse model, so an object under this key needs the enabled,
     * imageUrl, redirectUrl and type keys; the field is null when the key is absent.
     */
    @SerializedName("additionalBanner")
    private BannerResponse additionalBanner;

    @SerializedName("banner")
    private String banner;

    @SerializedName("description")
    private String description;

    @SerializedName("features")
    private FeaturesResponse features;

    @SerializedName("note")
    private String note;

    @SerializedName("privacyPolicyLink")
    private String privacyPolicyLink;

    @SerializedName("purchases")
    private PurchasesResponse purchases;

    @SerializedName("termsAndConditionsLink")
    private String termsAndConditionsLink;

    @SerializedName("title")
    private String title;

    /**
     * Boxed Boolean, so an absent key reads as null rather than false; callers that unbox it
     * without a check get a NullPointerException.
     */
    @SerializedName("trialAvailable")
    private Boolean trialAvailable;

    /**
     * Boxed Long, so an absent trial length reads as null rather than 0; unboxing it without a
     * check throws a NullPointerException.
     */
    @SerializedName("trialDays")
    private Long trialDays;

    /**
     * Maps the three PAYWALL_FEATURE_ keys onto short field names; Gson matches on the annotation
     * value, so renaming a field is harmless but changing an annotation breaks decoding.
     */
    public static final class FeaturesResponse {

        @SerializedName("PAYWALL_FEATURE_CREATE_PLAYLIST")
        private String createPlaylist;

        @SerializedName("PAYWALL_FEATURE_NO_ADS")
        private String noAds;

        @SerializedName("PAYWALL_FEATURE_NO_INTERNET_REQUIRED")
        private String noInternetRequired;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeaturesResponse)) {
                return false;
            }
            FeaturesResponse featuresResponse = (FeaturesResponse) obj;
            // Compares in the order noInternetRequired, noAds, createPlaylist, the same order
            // hashCode and toString use, which is the reverse of declaration order.
            return ComposeUtilsKt.nullSafeEquals(this.noInternetRequired, featuresResponse.noInternetRequired) && ComposeUtilsKt.nullSafeEquals(this.noAds, featuresResponse.noAds) && ComposeUtilsKt.nullSafeEquals(this.createPlaylist, featuresResponse.createPlaylist);
        }

        public final String getCreatePlaylist() {
            return this.createPlaylist;
        }

        public final String getNoAds() {
            return this.noAds;
        }

        public final String getNoInternetRequired() {
            return this.noInternetRequired;
        }

        @Override
        public final int hashCode() {
            String str = this.noInternetRequired;
            // Same fold as the outer class; with only noAds = "a" (hash 97) the steps give 0, 97 *
            // 31 = 3007, and then createPlaylist adds 0.
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.noAds;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.createPlaylist;
            return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return Helpers.appendStringAndChar(new StringBuilder("FeaturesResponse(noInternetRequired=").append(this.noInternetRequired).append(", noAds=").append(this.noAds).append(", createPlaylist="), this.createPlaylist, ')');
        }
    }

    /**
     * Holds one string per store key in the payload; each field is bound by its annotation, so the
     * field carrier is read from a key that does not match its name.
     */
    public static final class PurchasesResponse {

        @SerializedName("APP_STORE")
        private String appStore;

        @SerializedName("BEELINE")
        private String carrier;

        @SerializedName("PLAY_MARKET")
        private String googlePlayMarket;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PurchasesResponse)) {
                return false;
            }
            PurchasesResponse purchasesResponse = (PurchasesResponse) obj;
            // Compares appStore, carrier and googlePlayMarket in that order, the order hashCode
            // and toString also follow.
            return ComposeUtilsKt.nullSafeEquals(this.appStore, purchasesResponse.appStore) && ComposeUtilsKt.nullSafeEquals(this.carrier, purchasesResponse.carrier) && ComposeUtilsKt.nullSafeEquals(this.googlePlayMarket, purchasesResponse.googlePlayMarket);
        }

        public final String getCarrier() {
            return this.carrier;
        }

        public final String getGooglePlayMarket() {
            return this.googlePlayMarket;
        }

        @Override
        public final int hashCode() {
            String str = this.appStore;
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.carrier;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.googlePlayMarket;
            return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return Helpers.appendStringAndChar(new StringBuilder("PurchasesResponse(appStore=").append(this.appStore).append(", carrier=").append(this.carrier).append(", googlePlayMarket="), this.googlePlayMarket, ')');
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallResponse)) {
            return false;
        }
        PaywallResponse paywallResponse = (PaywallResponse) obj;
        // Checks all eleven fields in the same order hashCode uses; purchases, features and
        // additionalBanner are passed as whole objects, and their classes define equals over their
        // own fields.
        return ComposeUtilsKt.nullSafeEquals(this.title, paywallResponse.title) && ComposeUtilsKt.nullSafeEquals(this.note, paywallResponse.note) && ComposeUtilsKt.nullSafeEquals(this.description, paywallResponse.description) && ComposeUtilsKt.nullSafeEquals(this.trialAvailable, paywallResponse.trialAvailable) && ComposeUtilsKt.nullSafeEquals(this.trialDays, paywallResponse.trialDays) && ComposeUtilsKt.nullSafeEquals(this.banner, paywallResponse.banner) && ComposeUtilsKt.nullSafeEquals(this.privacyPolicyLink, paywallResponse.privacyPolicyLink) && ComposeUtilsKt.nullSafeEquals(this.termsAndConditionsLink, paywallResponse.termsAndConditionsLink) && ComposeUtilsKt.nullSafeEquals(this.purchases, paywallResponse.purchases) && ComposeUtilsKt.nullSafeEquals(this.features, paywallResponse.features) && ComposeUtilsKt.nullSafeEquals(this.additionalBanner, paywallResponse.additionalBanner);
    }

    public final BannerResponse getAdditionalBanner() {
        return this.additionalBanner;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getDescription() {
        return this.description;
    }

    public final FeaturesResponse getFeatures() {
        return this.features;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getPrivacyPolicyLink() {
        return this.privacyPolicyLink;
    }

    public final PurchasesResponse getPurchases() {
        return this.purchases;
    }

    public final String getTermsAndConditionsLink() {
        return this.termsAndConditionsLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getTrialAvailable() {
        return this.trialAvailable;
    }

    public final Long getTrialDays() {
        return this.trialDays;
    }

    @Override
    public final int hashCode() {
        // Same fold as in BannerResponse; with only trialDays = 7 (Long hash 7) the running value
        // goes 217, 6727, 208537, 6464647, 200404057, then 6212525767 overflows int and wraps to
        // 1917558471, which is returned because additionalBanner adds 0.
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.note;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.trialAvailable;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.trialDays;
        int iHashCode5 = (iHashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.banner;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.privacyPolicyLink;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.termsAndConditionsLink;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        PurchasesResponse purchasesResponse = this.purchases;
        // The nested hashes feed in from here on, so a change inside purchases, features or
        // additionalBanner also changes this object's hash.
        int iHashCode9 = (iHashCode8 + (purchasesResponse == null ? 0 : purchasesResponse.hashCode())) * 31;
        FeaturesResponse featuresResponse = this.features;
        int iHashCode10 = (iHashCode9 + (featuresResponse == null ? 0 : featuresResponse.hashCode())) * 31;
        BannerResponse bannerResponse = this.additionalBanner;
        return iHashCode10 + (bannerResponse != null ? bannerResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as null and calls each nested object's toString,
        // so the output nests, as in features=FeaturesResponse(noInternetRequired=..., ...).
        return "PaywallResponse(title=" + this.title + ", note=" + this.note + ", description=" + this.description + ", trialAvailable=" + this.trialAvailable + ", trialDays=" + this.trialDays + ", banner=" + this.banner + ", privacyPolicyLink=" + this.privacyPolicyLink + ", termsAndConditionsLink=" + this.termsAndConditionsLink + ", purchases=" + this.purchases + ", features=" + this.features + ", additionalBanner=" + this.additionalBanner + ")";
    }
}
