package app.config2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ui4.ComposeUtilsKt;

/**
 * This enumeration class defines three environments:
 * [PRODUCTION], [DEVELOPMENT], and [LOCAL].
 *
 * Each environment is associated with a specific URL and a fallback URL.
 */
public enum Environment implements Parcelable  {

    /**
     * Each constant has url and fallbackUrl equal.
     */
    PRODUCTION("https://api.music.example/api/", "https://api.music.example/api/"),

    DEVELOPMENT("https://sandbox.music.example/api/", "https://sandbox.music.example/api/"),

    LOCAL("https://security.dev.music.example/api/", "https://security.dev.music.example/api/");

    public static final Parcelable.Creator<Environment> CREATOR = new com.google.android.material.datepicker.a_2(4);

    public final String url;

    public final String fallbackUrl;

    Environment(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        ComposeUtilsKt.checkNotNullParameter(out, "out");
        // Only the constant name is written; the reading side must map the same name back to a
        // constant.
        out.writeString(name());
    }
}
