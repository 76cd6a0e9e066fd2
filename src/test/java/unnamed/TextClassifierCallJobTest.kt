/*
 * Runs TextClassifierCallJob with PatternTextClassifier and reads the classification from a shared
 * TextClassificationHelper. A URL and an e-mail address each get their entity type, and plain text
 * gets no entities. A classifier that is slower than the timeout leaves no result in the helper.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextClassifierCallJobTest {
    /**
     * One helper serves all calls in a test, so each classify call replaces the result of the one
     * before it.
     */
    private val helper = TextClassificationHelper()

    private fun classify(text: String, classifier: TextClassifier = PatternTextClassifier(), timeout: Long = 5000): TextClassification? {
        // The job is invoked with the classifier and runs inside runBlocking, so helper.result is
        // already settled when it is read.
        runBlocking { TextClassifierCallJob(timeout, helper, text)(classifier) }
        return helper.result
    }

    @Test
    fun classifiesLinksEmailsAndPlainText() {
        assertEquals(TextClassifier.TYPE_URL, classify("https://example.org/page")!!.getEntity(0))
        // PatternTextClassifier tries the e-mail pattern before the URL pattern, so an address
        // gets TYPE_EMAIL.
        assertEquals(TextClassifier.TYPE_EMAIL, classify("someone@example.org")!!.getEntity(0))
        assertEquals(0, classify("just some words")!!.entityCount)
    }

    @Test
    fun slowClassifierLeavesNoResult() {
        // A fast call first fills the helper with a result, so the null below shows that a timeout
        // also clears the earlier result.
        classify("https://example.org")
        val slow = object : TextClassifier {
            override fun classifyText(request: TextClassification.Request): TextClassification {
                // Sleeps for 10 s, far beyond the 100 ms timeout used below.
                Thread.sleep(10_000)
                return TextClassification.Builder().build()
            }
        }
        assertNull(classify("https://example.org", slow, 100))
    }
}
