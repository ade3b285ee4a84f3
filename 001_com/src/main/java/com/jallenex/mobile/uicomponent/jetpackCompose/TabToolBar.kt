/*
 * The membership pages' tab bar: a back button, the page title (large while the header is shown,
 * small in the bar once it is hidden), a row of tabs (the current one in the selected colour) and
 * the page content below. A tapped tab becomes the current one and is reported by its index.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

@Composable
fun TabToolBar(
    headerTitle: String?,
    backClick: () -> Unit,
    tabItemClick: (String) -> Unit,
    tabItems: List<Pair<String, Int>>?,
    currentItem: MutableIntState,
    isHeaderShown: MutableState<Boolean>,
    selectedTabColor: Color,
    unselectedTabColor: Color,
    isTabShown: Boolean,
    content: @Composable () -> Unit,
    headerColor: Color,
    bigHeaderTitleFontSize: TextUnit,
) {
    Column {
        Column(Modifier.background(headerColor)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.icon_lrp_general_back),
                    contentDescription = "back",
                    modifier = Modifier.clickable { backClick() }.padding(16.dp)
                )
                if (!isHeaderShown.value) Text(headerTitle ?: "")
            }
            if (isHeaderShown.value) {
                Text(headerTitle ?: "", fontSize = bigHeaderTitleFontSize, modifier = Modifier.padding(horizontal = 24.dp))
            }
            if (isTabShown) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    tabItems?.forEachIndexed { index, tab ->
                        Text(
                            text = tab.first,
                            color = if (index == currentItem.intValue) selectedTabColor else unselectedTabColor,
                            modifier = Modifier
                                .clickable {
                                    currentItem.intValue = index
                                    tabItemClick(index.toString())
                                }
                                .padding(8.dp)
                        )
                    }
                }
            }
        }
        content()
    }
}
