/*
 * Declares a Koin module that currently registers no definitions.
 */
package renrora.co.il.di

import org.koin.dsl.module

val storageModule = module {
}
