/*
 * Registers the user storage chain with Koin as singletons. UserSharedPref takes Context and Gson,
 * UserLocalDataSource wraps it, and UserRemoteDataSource wraps the UserApi from networkModule.
 */
package renrora.co.il.di

import renrora.co.il.data.datasource.UserLocalDataSource
import renrora.co.il.data.datasource.UserRemoteDataSource
import renrora.co.il.data.local.UserSharedPref
import org.koin.dsl.module

val userModule = module {
    single {
        UserSharedPref(
            context = get(),
            gson = get()
        )
    }
    single {
        UserLocalDataSource(userSharedPref = get())
    }
    single {
        UserRemoteDataSource(userApi = get())
    }
}
