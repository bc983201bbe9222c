/*
 * Registers the shared-preference, local, remote and Firebase data sources as Koin singletons.
 */
package renrora.co.il.di

import renrora.co.il.data.datasource.CommonLocalDataSource
import renrora.co.il.data.datasource.CommonRemoteDataSource
import renrora.co.il.data.datasource.FirebaseDataSource
import renrora.co.il.data.local.CommonSharedPref
import org.koin.dsl.module

val commonModule = module {

    // Each get() is resolved by type from other modules, and the single instance is reused on
    // every injection.
    single { CommonSharedPref(get(), get()) }
    single { CommonLocalDataSource(get()) }
    single { CommonRemoteDataSource(get()) }
    single { FirebaseDataSource() }

}
