package app.viewstate;

public abstract class Section {
    public final String label;

    /**
     * label names the section; each subclass passes a fixed string.
     */
    public Section(String label) {
        this.label = label;
    }
}
