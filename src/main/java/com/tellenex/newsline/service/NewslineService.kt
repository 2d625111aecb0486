/*
 * Binds the NewslineApi interface to BaseService, passing the context and the token, settings and
 * platform providers through unchanged.
 */
package com.tellenex.newsline.service

import android.content.Context
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.network.SettingsProvider
import com.tellenex.network.TokenProvider

/** The articles' and their comments' backend service ([NewslineApi]); the article component's source. */
class NewslineService(
    context: Context,
    tokenProvider: TokenProvider,
    settingsProvider: SettingsProvider,
    platformProvider: PlatformProvider,
) : BaseService<NewslineApi>(context, tokenProvider, settingsProvider, platformProvider) {

    /**
     * Returns the class object that BaseService asks for; it must match the type argument
     * NewslineApi.
     */
    override fun getKlazz(): Class<NewslineApi> = NewslineApi::class.java
}
