/*
 * Creates the media3 StandaloneDatabaseProvider, an SQLite-backed database provider, from the
 * Context resolved in the scope; caller parameters are not read.
 */
package app.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition.
object StandaloneDatabaseProviderFactory : (Scope, ParametersHolder) -> StandaloneDatabaseProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): StandaloneDatabaseProvider {
        return StandaloneDatabaseProvider(scope.get<Context>())
    }
}
