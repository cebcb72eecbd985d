package app.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin single definition.
object StandaloneDatabaseProviderFactory : (Scope, ParameterHolder) -> StandaloneDatabaseProvider {
    override fun invoke(scope: Scope, params: ParameterHolder): StandaloneDatabaseProvider {
        // Needs a Context from the scope; as a single, every consumer shares this provider.
        return StandaloneDatabaseProvider(scope.get<Context>())
    }
}
