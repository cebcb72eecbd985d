/*
 * Opens the private "configs" SharedPreferences file through the Context that Koin resolves.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object  ConfigPreferencesFactory : (Scope, ParametersHolder) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        // Android caches preferences by name, so every call returns the same object.
        return scope.get<Context>().getSharedPreferences("configs",Context.MODE_PRIVATE)
    }
}
