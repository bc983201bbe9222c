/*
 * Declares a lazily started Koin module that holds no definitions.
 */
package peltenex.core.data.di

import org.koin.dsl.module

val databaseModule =
    module(createdAtStart = false) {
    }
