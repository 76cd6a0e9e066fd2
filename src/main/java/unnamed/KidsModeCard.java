/*
 * Holds the kids mode flag, a timestamp, a region string, a raw list of region options, a
 * one-argument callback for region changes and a mutable region state. All are fixed at
 * construction, and nothing here keeps the region string and the state's value in step.
 */
package unnamed;

import java.util.List;

public final class KidsModeCard {
    public final boolean isKidsMode;
    public final long timeMillis;
    public final String region;
    public final List regionOptions;
    public final UnaryFunction onRegionChange;
    public final MutableValueState regionState;

    public KidsModeCard(boolean isKidsMode, long timeMillis, String region, List regionOptions, UnaryFunction onRegionChange, MutableValueState regionState) {
        this.isKidsMode = isKidsMode;
        this.timeMillis = timeMillis;
        this.region = region;
        this.regionOptions = regionOptions;
        this.onRegionChange = onRegionChange;
        this.regionState = regionState;
    }
}
