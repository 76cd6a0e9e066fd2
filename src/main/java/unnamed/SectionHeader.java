/*
 * Holds a settings section header's time and its title, kept as an int.
 */
package unnamed;

public final class SectionHeader {
    public final long timeMillis;
    public final int title;

    public SectionHeader(long timeMillis, int title) {
        this.timeMillis = timeMillis;
        this.title = title;
    }
}
