package home

import viewmodel.MviEffect

/** Where the home screen goes next. */
interface MainEffect : MviEffect
