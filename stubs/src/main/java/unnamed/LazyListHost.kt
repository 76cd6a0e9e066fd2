// Stand-in for the Compose host that shows a lazy list: lays out the collected items as one text row
// each, and shows the content again when a state that it read changes, as Compose would recompose.
package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot

class LazyListHost(context: Context) : LinearLayout(context) {
    private var content: UnaryFunction? = null
    private val reads = HashSet<Any>()
    private val applyHandle = Snapshot.registerApplyObserver { changed, _ ->
        post { if (changed.any { it in reads }) render() }
    }
    private val writeHandle = Snapshot.registerGlobalWriteObserver { post { Snapshot.sendApplyNotifications() } }

    init {
        orientation = VERTICAL
    }

    val rows: List<String> get() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    fun show(content: UnaryFunction) {
        this.content = content
        render()
    }

    private fun render() {
        val scope = CollectingScope()
        reads.clear()
        Snapshot.observe(readObserver = { reads.add(it) }) { content?.invoke(scope) }
        removeAllViews()
        scope.items.forEach { addView(TextView(context).apply { text = it.label }) }
    }

    override fun onDetachedFromWindow() {
        applyHandle.dispose()
        writeHandle.dispose()
        super.onDetachedFromWindow()
    }
}
