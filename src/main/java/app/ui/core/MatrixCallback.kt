package app.ui.core

/** Fills the given matrix with the text field's transform to the root. */
typealias MatrixCallback = (androidx.compose.ui.graphics.Matrix) -> Unit
