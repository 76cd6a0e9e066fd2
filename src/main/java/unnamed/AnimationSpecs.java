package unnamed;

/** Parent data that asks for item animations, with their specs. */
public final class AnimationSpecs {
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec placementSpec;
    public final FiniteAnimationSpec fadeOutSpec;

    public AnimationSpecs(FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }
}
