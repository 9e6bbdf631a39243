/*
 * Shows the about screen: a top bar with a back button and title, and below it a scrollable area
 * given a version line built from the installed package's version name. A premium label is added
 * while the billing observer reports any premium product IDs. AboutUsScreen reads the premium flag
 * and passes it down, so AppVersionRow does no billing lookup of its own.
 */
package about.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dallelia.androidcodes.R
import app.billing.BillingLifecycleObserver
import org.koin.compose.koinInject

@Composable
fun AboutUsScreen(
    onNavigateUp: () -> Unit,
) {
    // Collecting the observer's state makes the screen recompose whenever the premium product IDs
    // change; an empty set gives premium = false, so no label is shown.
    val premium = koinInject<BillingLifecycleObserver>().premiumProductIds.collectAsState().value.isNotEmpty()
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onNavigateUp) {
                    Icon(
                        painter = painterResource(R.drawable.core_ui_ic_back),
                        contentDescription = "App Bar Navigation Icon",
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.core_ui_about_us),
                )
            }
        },
        content = { innerPadding ->
            AppVersionRow(
                modifier = Modifier.padding(innerPadding),
                premium = premium,
            )
        },
    )
}

@Composable
fun AppVersionRow(
    modifier: Modifier = Modifier,
    premium: Boolean,
) {
    val context = LocalContext.current
    val appVersionLabel = stringResource(R.string.core_ui_app_version)
    val appVersionText = buildString {
        // If getPackageInfo throws, the stack trace is printed and the builder keeps only what was
        // appended before the failure, so the line may show just the label.
        runCatching {
            append(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            // Two spaces separate the version name from the premium label.
            if (premium) append("  ${context.getString(R.string.core_ui_premium_version)}")
        }.onFailure(Throwable::printStackTrace)
    }
    // For example, a label "Version" and text "1.2" give "Version 1.2"; when the lookup fails, the
    // result is the label followed by a trailing space.
    val versionText = "$appVersionLabel $appVersionText"
    ConstraintLayout(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
    ) {
        AboutScreen(versionText, context)
    }
}
