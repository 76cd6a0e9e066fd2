/*
 * Binds a text, a timeout and a TextClassificationHelper, so that when given a TextClassifier the
 * job passes all of them to helper.classify.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifierCallJob(
    private val timeout: Long,
    private val helper: TextClassificationHelper,
    private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {

    override suspend fun invoke(classifier: TextClassifier) {
        helper.classify(text, timeout, classifier)
    }
}
