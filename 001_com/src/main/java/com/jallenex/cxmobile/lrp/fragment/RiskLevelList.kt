/*
 * The risk-level options of ChooseRiskLevelDialogFragment: one tappable row per option text, in the
 * order given; a tap hands that option to onOptionSelected.
 */
package com.jallenex.cxmobile.lrp.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RiskLevelList(optionList: List<String>, onOptionSelected: (String) -> Unit) {
    Column(modifier = Modifier.background(Color.White).padding(16.dp)) {
        optionList.forEach { option ->
            Text(
                text = option,
                color = Color.Black,
                modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(vertical = 12.dp)
            )
        }
    }
}
