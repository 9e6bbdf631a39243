/*
 * Draws four tappable social icons in one row inside a nested ConstraintLayout, using layout
 * references that the caller creates and passes in. Vertically, Facebook alone is pinned to the
 * layout top, and the other three icons follow its top edge. Horizontally, the final chain call
 * sets the left-to-right order from the current icon order.
 */
package about.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.direction.IconOrder
import com.dallelia.androidcodes.core.ui.theme.SOCIAL_ICON_SIZE
import com.dallelia.androidcodes.core.ui.util.currentIconOrder

/**
 * Social link icons laid out in a horizontal chain at the top of their own layout, which the caller
 * places.
 */
@Composable
internal fun SocialLinksContent(
    context: Context,
    facebook: ConstrainedLayoutReference,
    twitter: ConstrainedLayoutReference,
    linkedIn: ConstrainedLayoutReference,
    youtube: ConstrainedLayoutReference,
    modifier: Modifier = Modifier,
) {
    // The four references from the caller are bound to the icons below by constrainAs, so the
    // chain at the end can refer to them. ContentScale.None draws each drawable at its own size
    // without scaling inside its SOCIAL_ICON_SIZE box.
    ConstraintLayout(modifier) {
        // Facebook social link
        Image(
            painter = painterResource(R.drawable.core_ui_ic_social_facebook),
            contentDescription = null,
            modifier = Modifier
                .size(SOCIAL_ICON_SIZE)
                .constrainAs(facebook) {
                    // Only Facebook is tied to the layout's top; the other icons align their tops
                    // to it, so the whole row moves with it.
                    top.linkTo(parent.top)
                }
                .clickable {
                    // A tap passes the context and the Facebook value to openSocialLink; every
                    // other icon does the same with its own SocialLink value.
                    openSocialLink(context, SocialLink.Facebook)
                },
            contentScale = ContentScale.None,
        )
        // Twitter social link
        Image(
            painter = painterResource(R.drawable.core_ui_ic_social_twitter),
            contentDescription = stringResource(R.string.feature_settings_twitter_icon),
            modifier = Modifier
                .size(SOCIAL_ICON_SIZE)
                .constrainAs(twitter) {
                    // Aligning to Facebook's top rather than to the parent keeps all four icons
                    // level, even if Facebook's vertical position changes.
                    top.linkTo(facebook.top)
                }
                .clickable {
                    openSocialLink(context, SocialLink.Twitter)
                },
            contentScale = ContentScale.None,
        )
        // LinkedIn social link
        Image(
            painter = painterResource(R.drawable.core_ui_ic_social_linkedin),
            contentDescription = stringResource(R.string.feature_settings_linked_in_icon),
            modifier = Modifier
                .size(SOCIAL_ICON_SIZE)
                .constrainAs(linkedIn) {
                    top.linkTo(facebook.top)
                    // These start links place LinkedIn after Twitter and YouTube after LinkedIn;
                    // the chain created below also sets horizontal links for all four icons.
                    start.linkTo(twitter.end)
                }
                .clickable {
                    openSocialLink(context, SocialLink.LinkedIn)
                },
            contentScale = ContentScale.None,
        )
        // Youtube social link
        Image(
            painter = painterResource(R.drawable.core_ui_ic_social_youtube),
            contentDescription = stringResource(R.string.feature_settings_youtube_icon),
            modifier = Modifier
                .constrainAs(youtube) {
                    top.linkTo(facebook.top)
                    start.linkTo(linkedIn.end)
                }
                .size(SOCIAL_ICON_SIZE)
                .clickable {
                    openSocialLink(context, SocialLink.Youtube)
                },
            contentScale = ContentScale.None,
        )
        // The chain runs the other way round for the reversed icon order
        when (currentIconOrder()) {
            // With Reversed, the chain starts with YouTube and ends with Facebook, so YouTube sits
            // nearest the start edge; any other IconOrder value gives the Facebook-first order.
            IconOrder.Reversed -> createHorizontalChain(youtube, linkedIn, twitter, facebook)
            else -> createHorizontalChain(facebook, twitter, linkedIn, youtube)
        }
    }
}
