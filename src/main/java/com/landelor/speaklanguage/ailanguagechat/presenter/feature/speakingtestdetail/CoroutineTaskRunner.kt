package com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail

import app.result.Error
import app.result.PartialResult
import app.result.Result
import valbevo.OnPartialSpeechResult
import valbevo.OnSpeechError
import valbevo.OnSpeechResult

/**
 * Hands the recognizer's events to the screen's view model for as long as the screen lives:
 * partial text, the final text (scored there) and errors (which end the recording).
 */
class CoroutineTaskRunner(private val activity: NorleVioDetailActivity) {

    suspend fun launchCancelAll() {
        activity.speechController.events.collect { event ->
            when (event) {
                is PartialResult -> activity.getViewModel().onAction(OnPartialSpeechResult(event.result.text))
                is Result -> activity.getViewModel().onAction(OnSpeechResult(event.result.text))
                is Error -> activity.getViewModel().onAction(OnSpeechError(event.message))
            }
        }
    }
}
