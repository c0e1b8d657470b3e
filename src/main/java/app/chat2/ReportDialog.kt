/*
 * Draws the form for reporting a message, in a dialog. ReportSheet wraps ReportContent and always
 * passes isSubmitting as false, so its submit button stays enabled. The form holds no state of its
 * own: the chosen reason and the details text come in as parameters, and every change goes out
 * through a callback. A tapped radio or a typed character shows only once the caller stores the
 * new value and recomposes with it. Each Accuracy entry becomes one clickable row, labelled
 * through reasonLabel.
 */
package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.chat3.Accuracy
import com.landelor.speaklanguage.ailanguagechat.R
import theme.AppColors

/** The report sheet over the chat: pick a reason, add details, submit or dismiss. */
@Composable
fun ReportSheet(
    reason: Accuracy,
    details: String,
    onReasonSelect: (Accuracy) -> Unit,
    onDetailsChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press or a tap outside the dialog calls onDismiss, and the same callback serves as
    // the cancel button's onCancel, so both ways out behave alike.
    Dialog(onDismissRequest = onDismiss) {
        ReportContent(reason, details, false, onReasonSelect, onDetailsChange, onSubmit, onDismiss)
    }
}

/** The report form; submit is disabled while [isSubmitting]. */
@Composable
fun ReportContent(
    reason: Accuracy,
    details: String,
    isSubmitting: Boolean,
    onReasonSelect: (Accuracy) -> Unit,
    onDetailsChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(AppColors.Background).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.report_title),
            style = MaterialTheme.typography.titleMedium, color = AppColors.TextPrimary
        )
        // Rows follow the enum's declaration order: Inaccurate, Offensive, NotRelevant, Other.
        Accuracy.entries.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onReasonSelect(item) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the row equal to reason shows as selected, so a single reason is marked at
                // a time.
                ReasonRadio(item == reason)
                Text(text = stringResource(reasonLabel(item)), color = AppColors.TextPrimary)
            }
        }
        ReportDetailsField(details, onDetailsChange)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
        ) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.report_cancel)) }
            // The button is enabled only while no submission is running; passing true for
            // isSubmitting greys it out.
            SubmitButton(!isSubmitting, onSubmit)
        }
    }
}

/** The radio mark of one reason row; the row itself takes the click. */
@Composable
fun ReasonRadio(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}

/** Free-text details of the report. */
@Composable
fun ReportDetailsField(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(R.string.report_details_hint)) },
        minLines = 3
    )
}

@Composable
fun SubmitButton(enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled) { Text(stringResource(R.string.report_submit)) }
}

/**
 * The when has no else branch, so a new Accuracy entry fails to compile until it is given a label
 * string here.
 */
private fun reasonLabel(reason: Accuracy): Int = when (reason) {
    Accuracy.Inaccurate -> R.string.report_reason_inaccurate
    Accuracy.Offensive -> R.string.report_reason_offensive
    Accuracy.NotRelevant -> R.string.report_reason_not_relevant
    Accuracy.Other -> R.string.report_reason_other
}
