/*
 * Holds one banner object decoded by Gson, with each private field filled from the JSON key in its
 * SerializedName annotation and left null when that key is absent. No setter or constructor is
 * declared, so only Gson's reflective fill sets the fields. equals, hashCode and toString all
 * visit the fields as enabled, type, imageUrl, redirectUrl, which is not the declaration order.
 */
package kz.brivarix.hitter_data.model;

import helpers.Helpers;

import app.ui4.ComposeUtilsKt;

import com.google.gson.annotations.SerializedName;

public final class BannerResponse {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("redirectUrl")
    private String redirectUrl;

    @SerializedName("type")
    private String type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerResponse)) {
            return false;
        }
        BannerResponse bannerResponse = (BannerResponse) obj;
        // Stops at the first field that differs; a field added here must also go into hashCode and
        // toString so that equal objects keep equal hashes.
        return ComposeUtilsKt.nullSafeEquals(this.enabled, bannerResponse.enabled) && ComposeUtilsKt.nullSafeEquals(this.type, bannerResponse.type) && ComposeUtilsKt.nullSafeEquals(this.imageUrl, bannerResponse.imageUrl) && ComposeUtilsKt.nullSafeEquals(this.redirectUrl, bannerResponse.redirectUrl);
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enabled;
        // Folds each field as hash = (hash + fieldHash) * 31, with null counting as 0; with only
        // enabled = TRUE (hash 1231) the steps give 38161, 1182991, 36672721, and the last add of
        // 0 returns 36672721.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.type;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.redirectUrl;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Helpers.appendStringAndChar(new StringBuilder("BannerResponse(enabled=").append(this.enabled).append(", type=").append(this.type).append(", imageUrl=").append(this.imageUrl).append(", redirectUrl="), this.redirectUrl, ')');
    }
}
