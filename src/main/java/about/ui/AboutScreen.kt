package about.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.LOGO_HEIGHT
import com.dallelia.androidcodes.core.ui.theme.LOGO_WIDTH
import com.dallelia.androidcodes.core.ui.theme.L_PADDING
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.XS_PADDING

/**
 * The About screen's content: [text] (the version line) on top, the about text, the brand logo that
 * opens the website, and the social links below the logo.
 */
@Composable
fun ConstraintLayoutScope.AboutScreen(text: String, context: Context) {
    // The title, the about text, the logo and the link row, then the four social links.
    val (titleRef, aboutRef, logoRef, linksRef) = createRefs()
    val (facebookRef, twitterRef, linkedInRef, youtubeRef) = createRefs()
    Text(
        modifier = Modifier.constrainAs(titleRef) {
            // The version text sits at the top and serves as the anchor for the social icon
            // row below it.
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        },
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontFamily = HelveticaFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Text(
        modifier = Modifier.constrainAs(aboutRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        text = stringResource(R.string.core_ui_about),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        fontFamily = HelveticaFamily,
        textAlign = TextAlign.Center,
    )
    // The logo opens the website.
    Box(
        modifier = Modifier
            .size(LOGO_WIDTH, LOGO_HEIGHT)
            .shadow(XS_PADDING, RoundedCornerShape(20))
            .constrainAs(logoRef) {
                // Top goes below the about text with S_PADDING; both start and end are tied to
                // the parent.
                top.linkTo(aboutRef.bottom, S_PADDING)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .clickable(onClick = OpenSocialLinkAction(context, 0))
    ) {
        Image(
            painter = painterResource(R.drawable.feature_settings_brand_logo),
            contentDescription = stringResource(R.string.feature_settings_logo_image),
            modifier = Modifier.padding(S_PADDING).fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
    SocialLinksContent(
        context, facebookRef, twitterRef, linkedInRef, youtubeRef,
        modifier = Modifier.constrainAs(linksRef) {
            // Same as the logo, but with L_PADDING and the width spread between the parent's sides.
            top.linkTo(logoRef.bottom, L_PADDING)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
    )
}
