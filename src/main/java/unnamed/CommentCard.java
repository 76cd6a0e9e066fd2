package unnamed;

import com.example.jellyclient2025.api.CommentItem;

public final class CommentCard {
    /** Renders a comment's card into the composer's record. */
    public static void render(CommentItem comment, long sessionId, UiModifier modifier, UiComposerImpl composer, int changed) {
        composer.rendered.add("comment " + comment.getAuthor() + ": " + comment.getText() + " | " + modifier);
    }
}
