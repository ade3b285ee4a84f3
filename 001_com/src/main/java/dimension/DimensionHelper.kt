/*
 * Spacing shared by the form screens: the page's side padding and the gap between form fields.
 */
package dimension

import androidx.compose.ui.unit.dp

object DimensionHelper {
    val horizontalPadding = 24.dp
    val itemSpacing = 16.dp
}
