package com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash

import app.splash.ResultHandler
import splashflow.SplashState

/**
 * The splash model's state as the splash screen reads it. The model only ever holds its
 * initializing state, which lets the splash go on at once.
 */
val ResultHandler.splashState: SplashState
    get() = SplashState.Ready
