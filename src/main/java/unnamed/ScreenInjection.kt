package unnamed

import com.tellenex.database.di.DatabaseInjector
import com.tellenex.network.PlatformProvider
import com.tellenex.network.RetrofitService
import com.tellenex.network.SettingsProvider
import com.tellenex.network.TokenProvider
import com.tellenex.numerology2.NumerologyApp
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The part of the app's graph ([AppInjection]) whose objects are the screens' own classes: built
 * by NumerologyApp after the app-wide components, Dagger-style, one implementation per component.
 */
class ScreenInjection(private val app: NumerologyApp) {

    /** The backend client: platform "android", the signed-in user's token and language. */
    private val retrofitServiceProvider: Provider<RetrofitService> = DoubleCheck.provider {
        RetrofitService(
            app,
            object : PlatformProvider {
                override val platform = "android"
            },
            TokenProvider { AppSettings.instance.storedValue },
            SettingsProvider { AppSettings.instance.language.code },
        )
    }

    private val fileHelperProvider: Provider<FileHelper> = DoubleCheck.provider { FileHelper(app) }

    private val mediaLoaderProvider: Provider<MoonLoader> = DoubleCheck.provider { MoonLoader(app, fileHelperProvider.get()) }

    fun networkComponent(): NetworkComponent = object : NetworkComponent {
        override fun retrofitService(): RetrofitService = retrofitServiceProvider.get()
    }

    /** The people the user keeps: one repository on one database, so a person stored shows in the lists that observe it. */
    private val profileRepositoryProvider: Provider<ProfileRepository> =
        DoubleCheck.provider { ProfileRepository(DatabaseInjector.databaseComponent.database) }

    fun generalComponent(): GeneralComponent = object : GeneralComponent {
        override fun profileRepository(): ProfileRepository = profileRepositoryProvider.get()
    }

    fun filesComponent(): FilesComponent = object : FilesComponent {
        override fun fileManager(): FileHelper = fileHelperProvider.get()

        override fun mediaLoader(): MoonLoader = mediaLoaderProvider.get()
    }

    /** The dashboard screens' view model: a new one each call (the screens keep it in the main activity's store). */
    fun dashboardPageComponent(): DashboardPageComponent = object : DashboardPageComponent {
        override fun dashboardViewModel(): HoroscopeDashboardViewModel = HoroscopeDashboardViewModel()
    }
}
