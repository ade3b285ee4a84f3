/*
 * The mini booking panel under the home greeting: the origin line (its title) and the destination
 * line (its subtitle), each opening the search panel at that field.
 */
package minibooking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MiniBookingPanel(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onOriginClick: () -> Unit,
    onDestinationClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = title,
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onOriginClick).padding(vertical = 8.dp)
        )
        Text(
            text = subtitle,
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onDestinationClick).padding(vertical = 8.dp)
        )
    }
}
