/*
 * Follows SplashActivity's hand-off: without a sign-in it finishes itself and LoginActivity comes
 * next; after signIn() the next screen is MainActivity.
 */
package com.cyremex.parent

import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun freshStartOpensLogin() {
        val splash = launch<SplashActivity>()
        assertTrue(splash.isFinishing)
        follow<LoginActivity>()
    }

    @Test
    fun signedInStartOpensMain() {
        signIn()
        launch<SplashActivity>()
        follow<MainActivity>()
    }
}
