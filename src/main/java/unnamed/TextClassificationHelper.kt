package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

/** Classifies text with the device's classifier and keeps the latest result for its caller. */
class TextClassificationHelper {
    /** The last classification; null when the timeout passed. */
    var result: TextClassification? = null
        private set

    suspend fun classify(text: CharSequence, timeout: Long, classifier: TextClassifier) {
        result = withTimeoutOrNull(timeout) {
            // Android forbids classifying on the main thread; the timeout interrupts a slow classifier.
            runInterruptible(Dispatchers.IO) {
                classifier.classifyText(TextClassification.Request.Builder(text, 0, text.length).build())
            }
        }
    }
}
