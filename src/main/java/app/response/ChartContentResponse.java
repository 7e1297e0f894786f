/*
 * Carries one chart entry that Gson decodes from the keys banner, country, ended, fixed, id,
 * local, position, size, started, title and updated; an absent key leaves its field null. The
 * class declares no getters, so its values show up only through equals, hashCode and toString.
 * Each of these visits the eleven fields in declaration order, and equals stops at the first field
 * that ComposeUtilsKt.nullSafeEquals reports as different.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class ChartContentResponse {
    @com.google.gson.annotations.SerializedName("banner")
    private String banner;
    @com.google.gson.annotations.SerializedName("country")
    private String country;
    /**
     * ended, started and updated are boxed Long, so a missing key stays null instead of becoming
     * 0.
     */
    @com.google.gson.annotations.SerializedName("ended")
    private Long ended;

    @com.google.gson.annotations.SerializedName("fixed")
    private Boolean fixed;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    @com.google.gson.annotations.SerializedName("local")
    private Boolean local;
    @com.google.gson.annotations.SerializedName("position")
    private Integer position;
    @com.google.gson.annotations.SerializedName("size")
    private Integer size;
    @com.google.gson.annotations.SerializedName("started")
    private Long started;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("updated")
    private Long updated;

    /**
     * Because the class is final, instanceof accepts only this exact type, and a null argument
     * falls into the false branch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartContentResponse)) {
            return false;
        }
        ChartContentResponse chartContentResponse = (ChartContentResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.banner, chartContentResponse.banner)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.country, chartContentResponse.country)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.ended, chartContentResponse.ended)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.fixed, chartContentResponse.fixed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.id, chartContentResponse.id)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.local, chartContentResponse.local)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.position, chartContentResponse.position)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.size, chartContentResponse.size)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.started, chartContentResponse.started)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, chartContentResponse.title)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.updated, chartContentResponse.updated)) {
            return true;
        }
        return false;
    }

    /**
     * Each field adds its hash (0 for null), and the total is multiplied by 31 before the next
     * field, wrapping on int overflow. With only id = 5, the total after id is (0 + 5) * 31 = 155.
     * The null fields local through title each multiply it by 31, reaching 4437518405 at title,
     * which wraps to 142551109. A null updated adds 0, so 142551109 is the result.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        String str = this.banner;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        str = this.country;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        // Long.hashCode folds the high and low 32 bits together, so a small non-negative value
        // hashes to itself.
        Long l = this.ended;
        if (l != null) {
            hash = l.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Boolean bool = this.fixed;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Integer num = this.id;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        bool = this.local;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.position;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.size;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        l = this.started;
        if (l != null) {
            hash = l.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.title;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        l = this.updated;
        if (l != null) {
            i = l.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // String concatenation prints any null field as the text "null".
        return "ChartContentResponse(banner=" + this.banner + ", country=" + this.country + ", ended=" + this.ended + ", fixed=" + this.fixed + ", id=" + this.id + ", local=" + this.local + ", position=" + this.position + ", size=" + this.size + ", started=" + this.started + ", title=" + this.title + ", updated=" + this.updated + ")";
    }
}
