/*
 * Renders one entry of a lazy list or grid by index, choosing among three layouts by mode. invoke
 * unpacks its four untyped arguments and merges change bits for the scope and the index into the
 * caller's flags. It then either emits a group holding a card for items.get(index) or tells the
 * composer to skip to the group end. Mode 0 draws cast members, mode 1 draws comment rows, and any
 * other mode draws comment cells inside a grid scope. sessionId is handed to every card unchanged.
 */
package unnamed;

import com.example.jellyclient2025.api.CastMember;
import com.example.jellyclient2025.api.CommentItem;

import java.util.List;

public final class ListItemContent implements QuadFunction {
    /**
     * Selects the branch in invoke: 0 for cast cards, 1 for comment list rows, and anything else
     * for comment grid cells.
     */
    public final int mode;
    public final long sessionId;
    /**
     * Indexed by the index argument. Elements must match the mode (CastMember for 0, CommentItem
     * otherwise) or the cast in invoke throws ClassCastException, and an index past the end makes
     * get throw IndexOutOfBoundsException.
     */
    public final List<Object> items;

    /**
     * Stores the given list reference without copying it, so later changes to that list show up in
     * later calls to invoke.
     */
    public ListItemContent(int mode, long playbackSessionId, List items) {
        this.mode = mode;
        this.items = items;
        this.sessionId = playbackSessionId;
    }

    /**
     * The arguments arrive as Objects and are cast to the scope, a Number index, the composer and
     * an int of change flags; every handled branch returns UnitValue.instance.
     */
    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        int flags;
        int commentFlags;
        String name;
        String role;
        switch (this.mode) {
            case 0:
                ListItemScope lazyItemScope = (ListItemScope) scope;
                int index = ((Number) indexValue).intValue();
                UiComposerImpl composer = (UiComposerImpl) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                // Bits 2 and 4 (mask 6) record the scope's change state; when the caller left both
                // clear, 4 is set if composer.changed reports true for the scope, else 2.
                if ((changed2 & 6) == 0) {
                    flags = changed2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    flags = changed2;
                }
                // Bits 16 and 32 (mask 0x30) carry the index the same way: 32 when changedInt
                // reports a change, 16 when it does not.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only for
                // exactly 146. For example, scope unchanged (2), index unchanged (16), bit 128 set
                // and bit 1 clear gives 2 + 16 + 128 = 146. Bit 128 never comes from this method,
                // only from changedValue.
                if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    CastMember memberItem = (CastMember) this.items.get(index);
                    composer.startGroup(-1934263698);
                    name = memberItem.getName();
                    role = memberItem.getRole();
                    String imagePath = memberItem.getImage();
                    // On the first pass the remembered slot holds SlotMarker.empty, so the shared
                    // click callback is stored once and read back on later passes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == SlotMarker.empty) {
                        remembered = StaticLambdas.castItemClick;
                        composer.updateRememberedValue(remembered);
                    }
                    NoArgCallback onClick = (NoArgCallback) remembered;
                    CastMemberCard.render(name, role, imagePath, this.sessionId, null, onClick, 0, 0, null, composer, 196608, 464);
                    composer.endGroup(false);
                } else {
                    // When the group is not executed, nothing is read from items and no card is
                    // rendered.
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                ListItemScope lazyItemScope2 = (ListItemScope) scope;
                int index2 = ((Number) indexValue).intValue();
                UiComposerImpl composer2 = (UiComposerImpl) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 6) == 0) {
                    commentFlags = changed | (composer2.changed(lazyItemScope2) ? 4 : 2);
                } else {
                    commentFlags = changed;
                }
                if ((commentFlags & 0x30) == 0) {
                    commentFlags |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(commentFlags & 1, (commentFlags & 0x93) != 146)) {
                    CommentItem comment = (CommentItem) this.items.get(index2);
                    composer2.startGroup(545208825);
                    // Comment rows use a modifier from Paddings.symmetric with 32 and 6 on an
                    // empty base, which differs from the grid branch's values.
                    UiModifier modifier = Paddings.symmetric(EmptyModifier.instance, 32.0f, 6.0f);
                    CommentCard.render(comment, this.sessionId, modifier, composer2, 384);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            // Any mode other than 0 or 1 lands here and expects a GridItemScope, so passing a list
            // scope throws ClassCastException.
            default:
                GridItemScope lazyItemScope3 = (GridItemScope) scope;
                int index3 = ((Number) indexValue).intValue();
                UiComposerImpl composer3 = (UiComposerImpl) composerValue;
                int gridFlags = ((Number) changedValue).intValue();
                // Unlike the other branches, this one updates the incoming flags in place, but the
                // resulting bits follow the same rules.
                if ((gridFlags & 6) == 0) {
                    gridFlags |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((gridFlags & 0x30) == 0) {
                    gridFlags |= composer3.changedInt(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute(gridFlags & 1, (gridFlags & 0x93) != 146)) {
                    CommentItem gridComment = (CommentItem) this.items.get(index3);
                    composer3.startGroup(-1628527027);
                    UiModifier gridModifier = Paddings.symmetricWithDefaults(EmptyModifier.instance, 0.0f, 6.0f, 1);
                    CommentCard.render(gridComment, this.sessionId, gridModifier, composer3, 384);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
