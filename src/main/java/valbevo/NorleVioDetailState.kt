/*
 * Immutable screen state for stepping through a test's sentences and recording spoken answers.
 */
package valbevo

import app.speaking.model.NorleVio
import viewmodel.UiState

data class NorleVioDetailState(
    val isLoading: Boolean,
    val test: NorleVio?,
    val currentIndex: Int,
    val completedIndices: Set<Int>,
    val isRecording: Boolean,
    val partialText: String,
    val isMicPermissionDialogVisible: Boolean,
) : UiState {
    /**
     * Null until a test loads, or when currentIndex falls outside its sentences.
     */
    val currentSentence: String? get() = test?.sentences?.getOrNull(currentIndex)?.text
    val sentenceCount: Int get() = test?.sentences?.size ?: 0
}
