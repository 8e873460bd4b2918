/*
 * Builds a suspend function that, given a DataStore, runs a list of migrations inside one
 * updateData call and then calls cleanUp on each migration that ran.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlin.Unit

/**
 * Applies the migrations that apply to the stored data, then runs their cleanups.
 **/
abstract class DataMigrationRunner {
    companion object {
        fun <T> createMigrationFlow(
            migrations: List<StoreMigration<T>>
        ): suspend (DataStore<T>) -> Unit =
                { dataStore -> runMigrations(migrations, dataStore) }

        private suspend fun <T> runMigrations(
            migrations: List<StoreMigration<T>>,
            dataStore: DataStore<T>
        ) {
            // Cleanups are gathered during the transform but invoked only after updateData
            // returns, so none of them runs if the update throws.
            val finalizers =
                mutableListOf<suspend () -> Unit>()
            dataStore.updateData {
                var data = it
                // Migrations chain in list order, and each checks and transforms the data left by
                // the ones before it.
                migrations.forEach { migration ->
                    if (migration.shouldMigrate(data)) {
                        finalizers.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every cleanup is attempted; the first failure is rethrown with later ones attached
            // as suppressed.
            var throwable: Throwable? = null
            finalizers.forEach {
                try {
                    it()
                } catch (t: Throwable) {
                    if (throwable == null) {
                        throwable = t
                    } else {
                        throwable!!.addSuppressed(t)
                    }
                }
            }
            throwable?.let { throw it }
        }
    }
}
