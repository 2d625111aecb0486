/*
 * Reports, on each read, whether the app context finds the device offline.
 */
package com.tellenex.numerology2.ui.base

import unnamed.NetworkUtils

import unnamed.ContextComponentHolder

val noConnection get() = NetworkUtils.isOffline(ContextComponentHolder.contextComponent.context())
