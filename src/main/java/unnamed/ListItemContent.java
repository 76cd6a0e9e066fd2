package unnamed;

import com.example.jellyclient2025.api.CastMember;
import com.example.jellyclient2025.api.CommentItem;

import java.util.List;

/**
 * Renders one lazy-list item, chosen by mode. Mode 0 is a cast member card, mode 1 is a comment
 * card padded 32 by 6, and any other mode is a grid comment card padded 0 by 6.
 */
public final class ListItemContent implements QuadFunction {
    public final int mode;
    public final long sessionId;
    public final List<Object> items;

    /**
     * items must hold CastMember for mode 0 and CommentItem for every other mode, or the cast in
     * invoke throws ClassCastException.
     */
    public ListItemContent(int mode, long playbackSessionId, List items) {
        this.mode = mode;
        this.items = items;
        this.sessionId = playbackSessionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        int commentFlags;
        String mAction;
        String mRole;
        switch (this.mode) {
            case 0:
                ListItemScope lazyItemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed2 = ((Number) obj4).intValue();
                // Bits 0x6 say whether the scope changed. If the caller left both clear, the
                // composer is asked, and the answer is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changed2 & 6) == 0) {
                    UiComposerImpl checker = (UiComposerImpl) composer;
                    flags = changed2 | (checker.changed(lazyItemScope) ? 4 : 2);
                } else {
                    flags = changed2;
                }
                // Bits 0x30 do the same for the index, recording 32 for changed or 16 for
                // unchanged.
                if ((flags & 0x30) == 0) {
                    flags |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                // The masked value equals 146 (0x80 | 0x10 | 0x02 with bit 0 clear) only when
                // scope and index are both reported unchanged; any other value asks the composer
                // to run the body.
                if (((UiComposerImpl) composer).shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    UiComposerImpl itemComposer = (UiComposerImpl) composer;
                    // index comes from the caller; if it falls outside items, get throws
                    // IndexOutOfBoundsException.
                    CastMember memberItem = (CastMember) this.items.get(index);
                    // Every startGroup here must reach its endGroup before returning, and each
                    // mode uses its own group key.
                    itemComposer.startGroup(-1934263698);
                    mAction = memberItem.getName();
                    mRole = memberItem.getRole();
                    String imagePath = memberItem.getImage();
                    // The slot is empty only on the first pass; the shared click callback is
                    // stored then and reused on every later pass.
                    Object kidsSortOptions = itemComposer.rememberedValue();
                    if (kidsSortOptions == SlotMarker.empty) {
                        kidsSortOptions = StaticLambdas.castItemClick;
                        itemComposer.updateRememberedValue(kidsSortOptions);
                    }
                    NoArgCallback kidsToggle = (NoArgCallback) kidsSortOptions;
                    UiComposerImpl kidsFilterOptions = itemComposer;
                    CastMemberCard.render(mAction, mRole, imagePath, this.sessionId, null, kidsToggle, 0, 0, null, kidsFilterOptions, 196608, 464);
                    kidsFilterOptions.endGroup(false);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                ListItemScope lazyItemScope2 = (ListItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    UiComposerImpl commentChecker = (UiComposerImpl) composer2;
                    commentFlags = changed | (commentChecker.changed(lazyItemScope2) ? 4 : 2);
                } else {
                    commentFlags = changed;
                }
                if ((commentFlags & 0x30) == 0) {
                    commentFlags |= ((UiComposerImpl) composer2).changedInt(index2) ? 32 : 16;
                }
                if (((UiComposerImpl) composer2).shouldExecute(commentFlags & 1, (commentFlags & 0x93) != 146)) {
                    UiComposerImpl commentComposer = (UiComposerImpl) composer2;
                    CommentItem kidsHeaderExpanded = (CommentItem) this.items.get(index2);
                    commentComposer.startGroup(545208825);
                    EmptyModifier currentIndexState = EmptyModifier.instance;
                    EmptyModifier baseModifier = currentIndexState;
                    UiModifier modifier = Paddings.symmetric(baseModifier, 32.0f, 6.0f);
                    CommentCard.render(kidsHeaderExpanded, this.sessionId, modifier, commentComposer, 384);
                    commentComposer.endGroup(false);
                } else {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                GridItemScope lazyItemScope3 = (GridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                UiComposer composer3 = (UiComposer) obj3;
                int replyFlags = ((Number) obj4).intValue();
                // Unlike the first two modes, this branch ORs straight into the incoming flags,
                // which gives the same result.
                if ((replyFlags & 6) == 0) {
                    UiComposerImpl replyChecker = (UiComposerImpl) composer3;
                    replyFlags |= replyChecker.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((replyFlags & 0x30) == 0) {
                    replyFlags |= ((UiComposerImpl) composer3).changedInt(intValue) ? 32 : 16;
                }
                if (((UiComposerImpl) composer3).shouldExecute(replyFlags & 1, (replyFlags & 0x93) != 146)) {
                    UiComposerImpl replyComposer = (UiComposerImpl) composer3;
                    CommentItem replay = (CommentItem) this.items.get(intValue);
                    replyComposer.startGroup(-1628527027);
                    EmptyModifier replyBase = EmptyModifier.instance;
                    UiModifier replyModifier = Paddings.symmetricWithDefaults(replyBase, 0.0f, 6.0f, 1);
                    CommentCard.render(replay, this.sessionId, replyModifier, replyComposer, 384);
                    replyComposer.endGroup(false);
                } else {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
