/*
 * Lists two languages, each paired with the lowercase code string it carries.
 */
package app.model;

public enum Language {
    RU("ru"),
    KK("kk");

    public final String code;

    Language(String str) {
        this.code = str;
    }
}
