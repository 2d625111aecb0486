package com.tellenex.network

/** The platform name the backend expects ("android"). */
interface PlatformProvider {
    val platform: String
}
