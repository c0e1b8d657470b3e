/*
 * Renders a loaded native ad as a white rounded card, applying the caller's modifier ahead of the
 * card's own width, padding, clip and background.
 */
package adsui

import ads.NativeAdData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A loaded native ad as a card: an "Ad" badge, the headline, the body and the call to action. */
@Composable
fun NativeAdCard(ad: NativeAdData, modifier: Modifier = Modifier) {
    // Outer padding comes before the clip and background, so the 20dp by 8dp margin stays
    // transparent; the 12dp padding after them insets the text inside the white area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text("Ad", fontSize = 11.sp, fontWeight = FontWeight.Bold, color = Color(0xFFB45309))
        // A null headline, body or call to action adds no Text, and spacedBy spaces only present
        // children, so it leaves no gap.
        ad.headline?.let { Text(it, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF111827)) }
        ad.body?.let { Text(it, fontSize = 13.sp, color = Color(0xFF4B5563)) }
        ad.callToAction?.let { Text(it, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF2563EB)) }
    }
}
