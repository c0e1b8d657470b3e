/*
 * Gives the detail activity three lazily resolved dependencies: two speech managers from its Koin
 * scope and the screen's view model.
 */
package valbevo

import app.flow.SpeechRecognizerManager
import app.flow.TextToSpeechManager
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail.NorleVioDetailActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Nothing is resolved until each element's value is first read.
 */
@OptIn(KoinInternalApi::class)
fun NorleVioDetailActivity.injectNorleVioInjects() = listOf(
    lazy { this.getKoinScope().get<TextToSpeechManager>() },
    lazy { this.getKoinScope().get<SpeechRecognizerManager>() },
    lazy {
        this.getViewModel<NorleVioViewModel>()
    }
)
