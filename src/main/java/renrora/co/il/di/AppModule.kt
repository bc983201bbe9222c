/*
 * Koin dependency graph for the app: data source interfaces are bound to repository
 * implementations, one MediaViewModel is shared process-wide, and each screen's view model is
 * declared for injection. Constructor arguments come from get(), which Koin resolves by type
 * across every module gathered in listModule.
 */
package renrora.co.il.di

import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.CommonRepository
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.datasource.UserRepository
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.listofplaylist.ListOfPlaylistViewModel
import renrora.co.il.ui.listofprogram.ListOfProgramViewModel
import renrora.co.il.ui.listofsong.ListOfSongViewModel
import renrora.co.il.ui.live.LiveViewModel
import renrora.co.il.ui.loginregister.LoginRegisterViewModel
import renrora.co.il.ui.magazine.MagazineViewModel
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.miniplayer.MiniPlayerViewModel
import renrora.co.il.ui.playlists.PlaylistViewModel
import renrora.co.il.ui.splash.SplashViewModel
import renrora.co.il.ui.videofullscreen.VideoFullScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import peltenex.core.data.di.gsonModule

val appModule = module {
    // Only the interface type is registered, so callers must ask for UserDataSource; a single
    // instance is shared by every injection site.
    single<UserDataSource> { UserRepository(get(), get()) }
    single<CommonDataSource> { CommonRepository(get(), get(), get()) }
    // Declared as single rather than viewModel, so every screen gets the same instance and no
    // screen's lifecycle clears it.
    single { MediaViewModel(get()) }
    // Each ViewModel owner gets its own instance, which is kept across configuration changes.
    viewModel { SplashViewModel(get()) }
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { LiveViewModel(get(), get()) }
    viewModel { ListOfPlaylistViewModel(get()) }
    viewModel { ListOfSongViewModel(get(), get(), get()) }
    viewModel { ListOfProgramViewModel(get()) }
    viewModel { MagazineViewModel() }
    viewModel { PlaylistViewModel(get(), get(), get()) }
    viewModel { MiniPlayerViewModel(get(), get(), get()) }
    viewModel { LoginRegisterViewModel() }
    viewModel { VideoFullScreenViewModel(get()) }
}

/**
 * Each get() above resolves against all of these modules together; a dependency that none of them
 * provides fails only when it is first resolved at runtime.
 */
val listModule = listOf(
    appModule,
    networkModule,
    storageModule,
    gsonModule,
    userModule,
    commonModule
)
