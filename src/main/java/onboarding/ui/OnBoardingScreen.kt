/*
 * Renders a three-page on-boarding pager that switches layout with device orientation and reacts
 * to the view model's effects. OnBoardingScreen gets the view model from Koin, owns one PagerState
 * and the error-dialog state, and passes the pager state to either the landscape or the portrait
 * layout. Each layout draws OnBoardingPageContent for the matching entry of onBoardingPages, plus
 * an indicator and OnBoardingButton. The button shows only on the last page and sends
 * FinishOnBoarding. A NavigateToRoute to Home then calls onFinish, while ShowError fills and opens
 * an alert dialog until it is dismissed.
 */
package onboarding.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ads.DialogComponents
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dallelia.androidcodes.R
import com.dallelia.androidcodes.core.ui.common.LaunchedUiEffectHandler
import com.dallelia.androidcodes.core.ui.common.OnBoardingPage
import com.dallelia.androidcodes.core.ui.theme.PAGING_INDICATOR_SPACING
import com.dallelia.androidcodes.core.ui.theme.PAGING_INDICATOR_WIDTH
import com.dallelia.androidcodes.core.ui.theme.S_PADDING
import com.dallelia.androidcodes.core.ui.theme.XL_PADDING
import com.dallelia.androidcodes.core.ui.theme.activeIndicatorColor
import com.dallelia.androidcodes.core.ui.theme.HelveticaFamily
import com.dallelia.androidcodes.core.ui.theme.inactiveIndicatorColor
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import components.HorizontalPagerIndicator
import components.VerticalPagerIndicator
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.format.FormatArgs
import com.dallelia.androidcodes.core.ui.navigation.Route

/**
 * List order is the pager order, and the list size sets the page count. The last index, 2 with
 * three entries, is the page that enables the finish button, so adding a page moves that threshold
 * automatically.
 */
private val onBoardingPages = listOf(
    OnBoardingPage(
        image = R.drawable.feature_on_boarding_first_page_image,
        title = FormatArgs(R.string.feature_on_boarding_first_page_title),
        description = FormatArgs(R.string.feature_on_boarding_first_page_description)
    ),
    OnBoardingPage(
        image = R.drawable.feature_on_boarding_second_page_image,
        title = FormatArgs(R.string.feature_on_boarding_second_page_title),
        description = FormatArgs(R.string.feature_on_boarding_second_page_description)
    ),
    OnBoardingPage(
        image = R.drawable.feature_on_boarding_third_page_image,
        title = FormatArgs(R.string.feature_on_boarding_third_page_title),
        description = FormatArgs(R.string.feature_on_boarding_third_page_description)
    )
)

@Composable
fun OnBoardingScreen(onFinish: () -> Unit) {
    // koinViewModel ties the model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and rotation.
    val model: OnBoardingViewModel = koinViewModel()
    // Reading the configuration through the composition local makes a rotation recompose this
    // function and swap the layout.
    val configuration = LocalConfiguration.current
    // This scope lives as long as the composable, so a pending ShowError launch is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // errorMessage and showError are set together in the ShowError branch, and the dialog reads
    // both.
    var errorMessage by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    // pageCount is a lambda that the pager reads. With three pages, currentPage ranges from 0 to
    // 2.
    val pagerState = rememberPagerState(pageCount = { onBoardingPages.size })

    // Only NavigateToRoute to Home and ShowError are acted on; this screen's own first read leads
    // back to OnBoarding and is dropped. The third lambda sends ConsumeEffect to the model.
    LaunchedUiEffectHandler(
        model.effect,
        { effect ->
            when (effect) {
                is NavigateToRoute -> if (effect.route == Route.Home) onFinish()
                is ShowError -> scope.launch {
                    // The message is resolved with the Context captured at composition and stored
                    // before the flag is raised, so the dialog shows this message when it opens.
                    errorMessage = effect.message.asString(context)
                    showError = true
                }
                else -> Unit
            }
        },
        { model.onEvent(ConsumeEffect) })
    // Both layouts take the same pagerState, so switching orientation keeps the current page.
    // Either layout's button sends FinishOnBoarding.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        OnBoardingLandscapeLayout(pagerState = pagerState, onLastPageButtonClick = {
            model.onEvent(FinishOnBoarding)
        })
    else
        OnBoardingPortraitLayout(pagerState = pagerState, onLastPageButtonClick = {
            model.onEvent(FinishOnBoarding)
        })
    // The dialog is composed only while showError is true. Dismissing clears the flag, and
    // errorMessage keeps its last text until the next ShowError.
    if (showError)
        DialogComponents.showAlertMessage(
            icon = null,
            text = errorMessage,
            onDismissRequest = { showError = false })
}

/**
 * Lays out one page from top to bottom: the image, the bold centred title, then the description
 * padded by XL_PADDING at the sides and S_PADDING on top. context defaults to the composition's
 * LocalContext and is used only to resolve the title and description.
 */
@Composable
fun OnBoardingPageContent(
    page: OnBoardingPage,
    context: Context = LocalContext.current
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        val title = page.title.asString(context)
        val description = page.description.asString(context)
        // The image takes half the width and half the height available to it, and its null
        // contentDescription makes accessibility services skip it.
        Image(
            painter = painterResource(id = page.image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.5f).fillMaxHeight(0.5f)
        )
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = HelveticaFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().padding(horizontal = XL_PADDING)
                .padding(top = S_PADDING),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = HelveticaFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun OnBoardingLandscapeLayout(pagerState: PagerState, onLastPageButtonClick: () -> Unit) {
    // The column's height is split 4 to 1 by weight, giving four fifths to the pager row and one
    // fifth to the button.
    Column(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // Pages and their indicator share one row beside each other
        Row(modifier = Modifier.weight(4f).fillMaxWidth()) {
            // Inside the row the pager has weight 10 against the indicator's 1, so it takes about
            // 10/11 of the width, and pages scroll vertically here.
            VerticalPager(
                state = pagerState,
                modifier = Modifier.weight(10f),
                horizontalAlignment = Alignment.Start
            ) { page ->
                OnBoardingPageContent(page = onBoardingPages[page])
            }
            // The indicator's height parameter receives PAGING_INDICATOR_WIDTH, the same value the
            // portrait indicator uses for its width.
            VerticalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                activeColor = activeIndicatorColor,
                inactiveColor = inactiveIndicatorColor,
                indicatorHeight = PAGING_INDICATOR_WIDTH,
                spacing = PAGING_INDICATOR_SPACING
            )
        }

        // enabled is true only when currentPage equals the last index, for example 2 of 3. Swiping
        // back to an earlier page hides the button again.
        OnBoardingButton(
            modifier = Modifier.weight(1f),
            enabled = pagerState.currentPage == onBoardingPages.size - 1,
            onClick = { onLastPageButtonClick() }
        )
    }
}

@Composable
fun OnBoardingPortraitLayout(pagerState: PagerState, onLastPageButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // The height is split 10:1:1 among pager, indicator and button, so the pager gets 10/12 of
        // the column, and each page is aligned to the top.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(10f),
            verticalAlignment = Alignment.Top
        ) { page ->
            OnBoardingPageContent(page = onBoardingPages[page])
        }
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.weight(1f).align(Alignment.CenterHorizontally),
            activeColor = activeIndicatorColor,
            inactiveColor = inactiveIndicatorColor,
            indicatorWidth = PAGING_INDICATOR_WIDTH,
            spacing = PAGING_INDICATOR_SPACING
        )

        // This uses the same last-page gate as the landscape layout, so the finish button behaves
        // the same in both orientations.
        OnBoardingButton(
            modifier = Modifier.weight(1f),
            enabled = pagerState.currentPage == onBoardingPages.size - 1,
            onClick = { onLastPageButtonClick() }
        )
    }
}

/**
 * The caller's modifier, which carries the layout weight, is applied to both the outer Row and the
 * AnimatedVisibility inside it.
 */
@Composable
fun OnBoardingButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = XL_PADDING),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The button only appears once it is enabled
        AnimatedVisibility(visible = enabled, modifier = modifier.fillMaxWidth()) {
            // Clicks go straight to onClick, which both layouts route to onLastPageButtonClick and
            // so to FinishOnBoarding.
            Button(
                onClick = onClick, modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.feature_on_boarding_finish), fontFamily = HelveticaFamily)
            }
        }
    }
}
