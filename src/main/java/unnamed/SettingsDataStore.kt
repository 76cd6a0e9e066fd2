/*
 * Gives each application context one Preferences DataStore over a fixed file. The stores are
 * cached in a weak map under a lock, so repeated calls share one store.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.WeakHashMap

/**
 * Weak keys let a context be collected. Because entries are keyed by the application context,
 * screen contexts are not held.
 */
private val dataStores = WeakHashMap<Context, DataStore<Preferences>>()

/** The app's one Preferences DataStore, kept in its files directory. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(dataStores) {
        val app = applicationContext
        dataStores.getOrPut(app) {
            PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/settings.preferences_pb") }
        }
    }
