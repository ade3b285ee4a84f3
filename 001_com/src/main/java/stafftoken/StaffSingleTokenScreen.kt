/*
 * The staff single-token sheet's content: what the sheet tells and its button, which closes it. Unconfirmed reading:
 * no first-commit line shows the sheet's words; it tells staff their passengers may register a single token.
 */
package stafftoken

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.olss.R

@Composable
fun StaffSingleTokenScreen(viewModel: StaffTokenViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.staff_single_token_message))
        Button(onClick = viewModel::onCtaClicked, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.staff_single_token_cta))
        }
    }
}
