/*
 * Registers a lazily created singleton AppSharedPref built from two injected dependencies.
 */
package peltenex.core.data.di

import org.koin.dsl.module
import peltenex.core.data.local.AppSharedPref

val baseApplicationModule =
    module(createdAtStart = false) {
        single { AppSharedPref(get(), get()) }
    }
