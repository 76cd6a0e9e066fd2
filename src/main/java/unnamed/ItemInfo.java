package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

/** The per-key info of LazyItemLayout: the item's animations and where it was last laid out. */
public final class ItemInfo {
    public ItemAnimation[] animations = new ItemAnimation[0];
    public Constraints constraints;
    public int crossAxisOffset;
    public int lane;
    public int span;
    /** the layout's min and max offsets */
    public int layoutMinOffset;
    public int layoutMaxOffset;
    public final LazyItemLayout owner;

    public ItemInfo(LazyItemLayout owner) {
        this.owner = owner;
    }

    /** updateAnimations with the cross-axis offset of the item's first placeable. */
    public static void updateAnimations(ItemInfo info, MeasuredItem item, CoroutineScope scope, GraphicsContext graphicsContext, int minOffset, int maxOffset) {
        long offset = item.getOffset(0);
        info.updateAnimations(item, scope, graphicsContext, minOffset, maxOffset, (int) (item.isVertical() ? offset >> 32 : offset));
    }

    /**
     * Takes the item's constraints, lane, span and the given offsets (the min and max offsets only
     * while no animation moves it away), and keeps an animation for each placeable whose parent
     * data is an AnimationSpecs, with its specs. The others are released.
     */
    public final void updateAnimations(MeasuredItem item, CoroutineScope scope, GraphicsContext graphicsContext, int minOffset, int maxOffset, int crossAxisOffset) {
        boolean movingAway = false;
        for (ItemAnimation animation : animations) {
            if (animation != null && animation.movesReattachedItem) {
                movingAway = true;
            }
        }
        if (!movingAway) {
            layoutMinOffset = minOffset;
            layoutMaxOffset = maxOffset;
        }
        int count = item.getPlaceablesCount();
        for (int i = count; i < animations.length; i++) {
            if (animations[i] != null) {
                animations[i].release();
            }
        }
        if (animations.length != count) {
            animations = Arrays.copyOf(animations, count);
        }
        constraints = new Constraints(item.getConstraints());
        this.crossAxisOffset = crossAxisOffset;
        lane = item.getLane();
        span = item.getSpan();
        for (int i = 0; i < count; i++) {
            Object data = item.getParentData(i);
            if (data instanceof AnimationSpecs) {
                AnimationSpecs specs = (AnimationSpecs) data;
                if (animations[i] == null) {
                    animations[i] = new ItemAnimation(scope, graphicsContext, owner);
                }
                animations[i].fadeInSpec = specs.fadeInSpec;
                animations[i].placementSpec = specs.placementSpec;
                animations[i].fadeOutSpec = specs.fadeOutSpec;
            } else {
                if (animations[i] != null) {
                    animations[i].release();
                }
                animations[i] = null;
            }
        }
    }
}
