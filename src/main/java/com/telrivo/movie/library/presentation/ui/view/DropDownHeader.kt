/*
 * Draws the closed header of a dropdown selector as a bordered, rounded row with the current
 * choice on the left and an arrow on the right. The two overloads share the same row styling and
 * arrow logic and differ only in showing the choice as text or as a colour swatch. Neither one
 * tracks expansion itself, so the caller passes expanded and must recompose with a new value when
 * the menu opens or closes.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.presentation.ui.size1dp
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size16sp
import com.telrivo.movie.library.presentation.ui.size20dp
import com.telrivo.movie.library.presentation.ui.size100dp

@Composable
fun DropDownHeader(
    selectedItemTitle: String,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    // Width is 80% of the space allowed by the incoming constraints. The border comes before the
    // padding, so the outline wraps the padded content instead of sitting inside it.
    Row(
        modifier = modifier
            .fillMaxWidth(0.8f)
            .border(size1dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(size10dp))
            .padding(horizontal = size16dp, vertical = size10dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = selectedItemTitle,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = size16sp,
            fontWeight = FontWeight.W600
        )
        // The arrow points up while expanded and down while collapsed. Its contentDescription is
        // null, so screen readers get no label for it.
        Icon(
            imageVector = if (expanded) Icons.Rounded.KeyboardArrowUp
            else Icons.Rounded.KeyboardArrowDown,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground
        )

    }
}

@Composable
fun DropDownHeader(
    selectedColor: Color,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(0.8f)
            .border(size1dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(size10dp))
            .padding(horizontal = size16dp, vertical = size10dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The swatch is a fixed 100 by 20 dp block filled with selectedColor, and it takes the
        // place of the title text used by the other overload.
        Box(
            modifier
                .width(size100dp)
                .height(size20dp)
                .background(selectedColor)
        )
        Icon(
            imageVector = if (expanded) Icons.Rounded.KeyboardArrowUp
            else Icons.Rounded.KeyboardArrowDown,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground
        )

    }
}
