// Stand-in for the device's text classifier (Robolectric's is TextClassifier.NO_OP, which finds nothing):
// classifies the requested text as a link, an e-mail address or a phone number with android.util.Patterns.
package unnamed

import android.util.Patterns
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class PatternTextClassifier : TextClassifier {
    override fun classifyText(request: TextClassification.Request): TextClassification {
        val text = request.text.subSequence(request.startIndex, request.endIndex)
        val builder = TextClassification.Builder().setText(text.toString())
        listOf(
            TextClassifier.TYPE_EMAIL to Patterns.EMAIL_ADDRESS,
            TextClassifier.TYPE_URL to Patterns.WEB_URL,
            TextClassifier.TYPE_PHONE to Patterns.PHONE,
        ).firstOrNull { it.second.matcher(text).matches() }?.let { builder.setEntityType(it.first, 1f) }
        return builder.build()
    }
}
