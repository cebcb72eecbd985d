/*
 * Creates a new RetrofitServiceProvider and returns its RingApi. NetworkModule registers this as a
 * single, so it runs once per Koin container.
 */
package app.di

import com.ralteza.cantoneselearningtreasure.data.net.RetrofitServiceProvider
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object  RingApiFactory : (Scope, ParametersHolder) -> RingApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RingApi {
        return RetrofitServiceProvider().getRingApi()
    }
}
