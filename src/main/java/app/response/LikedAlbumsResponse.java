/*
 * Gson mapping for one page of liked albums: a content list of AlbumResponse records plus the
 * paging values count, elements, first, last, page, pages and size. Getters hand back the stored
 * references unchanged, including the list itself, so if that list is mutable, a change made
 * through getContent also shows in this object's equals and hashCode. The three Object methods use
 * the same eight-field order. For content they rely on the list's own equality and hashing, which
 * by the List contract call AlbumResponse.equals and hashCode on each element.
 */
package app.response;

import java.util.List;

import app.ui4.ComposeUtilsKt;
import helpers.Helpers;
import com.google.gson.annotations.SerializedName;

/**
 * Page of liked albums read from JSON through the SerializedName keys. Every field is boxed, so any
 * of them can be null, and equals, hashCode and toString all accept nulls.
 */
public final class LikedAlbumsResponse {
    @SerializedName("content")
    private List<AlbumResponse> content;

    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    @SerializedName("first")
    private Boolean first;

    @SerializedName("last")
    private Boolean last;

    @SerializedName("page")
    private Integer page;

    @SerializedName("pages")
    private Integer pages;

    @SerializedName("size")
    private Integer size;

    /**
     * Returns the list reference held by this object, not a copy, and null when the JSON gave no
     * content.
     */
    public final List<AlbumResponse> getContent() {
        return this.content;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getElements() {
        return this.elements;
    }

    public final Boolean getFirst() {
        return this.first;
    }

    public final Boolean getLast() {
        return this.last;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPages() {
        return this.pages;
    }

    public final Integer getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A final class plus instanceof means only another LikedAlbumsResponse can match, and a
        // null argument fails here too.
        if (!(obj instanceof LikedAlbumsResponse)) {
            return false;
        }
        LikedAlbumsResponse response = (LikedAlbumsResponse) obj;
        // Content is compared first, so two pages with different albums fail before their paging
        // values are checked.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, response.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, response.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, response.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, response.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, response.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, response.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, response.pages)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.size, response.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<AlbumResponse> content = this.content;
        int empty = 0;
        // Worked example: with only first = true set, Boolean.hashCode gives 1231, so hash4 =
        // 38161, hash5 = 1182991, hash6 = 36672721 and hash7 = 1136854351, which is the result
        // since size is null.
        int hash1 = (content == null ? 0 : content.hashCode()) * 31;
        Integer count = this.count;
        int hash2 = (hash1 + (count == null ? 0 : count.hashCode())) * 31;
        Integer elements = this.elements;
        int hash3 = (hash2 + (elements == null ? 0 : elements.hashCode())) * 31;
        Boolean first = this.first;
        int hash4 = (hash3 + (first == null ? 0 : first.hashCode())) * 31;
        Boolean last = this.last;
        int hash5 = (hash4 + (last == null ? 0 : last.hashCode())) * 31;
        Integer page = this.page;
        int hash6 = (hash5 + (page == null ? 0 : page.hashCode())) * 31;
        Integer pages = this.pages;
        int hash7 = (hash6 + (pages == null ? 0 : pages.hashCode())) * 31;
        Integer size = this.size;
        return hash7 + (size != null ? size.hashCode() : empty);
    }

    @Override
    public final String toString() {
        // Label order mirrors equals and hashCode; size and the closing parenthesis come from
        // Helpers.appendIntegerAndChar.
        StringBuilder builder = new StringBuilder("LikedAlbumsResponse(content=");
        builder.append(this.content);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", elements=");
        builder.append(this.elements);
        builder.append(", first=");
        builder.append(this.first);
        builder.append(", last=");
        builder.append(this.last);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", pages=");
        builder.append(this.pages);
        builder.append(", size=");
        return Helpers.appendIntegerAndChar(builder, this.size, ')');
    }
}
