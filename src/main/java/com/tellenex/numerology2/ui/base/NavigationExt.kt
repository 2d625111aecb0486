package com.tellenex.numerology2.ui.base

import androidx.navigation.NavController

/** Pops the back stack until [destinationId] is on top (it stays). */
fun NavController.popUpUntil(destinationId: Int): Boolean = popBackStack(destinationId, false)
