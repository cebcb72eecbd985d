/*
 * Creates a new RetrofitServiceProvider and returns its MyApi. NetworkModule registers this as a
 * single, so it runs once per Koin container.
 */
package app.di

import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.data.net.RetrofitServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object  MyApiFactory : (Scope, ParametersHolder) -> MyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyApi {
        return RetrofitServiceProvider().getMyApi()
    }
}
