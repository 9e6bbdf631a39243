/*
 * Composes parts of a home search screen through three kinds that nest. Kind 0 builds a Scaffold
 * whose content is a kind 1 instance of this class. Kind 1 builds a search input field and passes
 * an AppLambda of kind 0 as its content. Kind 2 reads the current home UI state and shows either
 * an error screen with message and retry actions, or the search screen, caching every callback in
 * the composer's remembered slots keyed on the inputs it captures. Fields are reused with
 * different meanings per kind, so the constructor chosen decides which object lands in which
 * field.
 */
package app.compose;

import app.callbacks.KindLambda;

import app.tasks2.BackHandler;

import android.content.Context;

import androidx.room.l0_2;

import app.menu.ContentState;
import app.menu.ErrorState;

import com.dallelia.androidcodes.core.ui.theme.ColorKt;
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel;

import app.motion.ScopedAction;

import d2.FocusController;

import app.format.UiText;

import f2.ColorValues;

import app.home.compose.HomeUiState;
import app.home.compose.MessageAction;

import h1.FieldColors;
import h1.MessageHostState;
import h1.ScaffoldKt;
import h1.ScaffoldState;
import h1.SearchFieldDefaults;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import k0.ListState;

import k1.Composer;
import k1.ComposerConstants;
import k1.ComposerImpl;
import k1.MutableValueHolder;
import k1.Sentinel;
import k1.ValueHolder;

import s1.ComposableLambda;
import s1.ComposableLambdaKt;

import kotlin.Unit;

import ta.CoroutineScope;

import y1.EmptyModifier;

import z0.Navigator;

public final class HomeScreenLambda implements Function2 {
    /**
     * 0 builds the scaffold, 1 the search input field, and any other value the state-driven body;
     * the coroutine-scope constructor sets 2.
     */
    public final int kind;

    public final Context context;

    /**
     * For kind 2, state holds the coroutine scope and navigator the message host state; for kinds
     * 0 and 1 they hold the scaffold state and the navigator.
     */
    public final Object state;
    public final Object navigator;

    /**
     * viewModel holds the home view model for kind 2 but the query-change callback for kinds 0 and
     * 1; onNavigate and onBack likewise hold a list state and back handler, or the search callback
     * and focus controller.
     */
    public final Object viewModel;
    public final Object onNavigate;
    public final Object onBack;

    /**
     * For kind 2 this must be a ValueHolder whose value is a HomeUiState; for kinds 0 and 1 it is
     * the action callback.
     */
    public final Object uiState;

    /**
     * Builds kind 2; providedValue is read through getValue on each invocation, so the body
     * follows the holder's latest state.
     */
    public HomeScreenLambda(Context context, CoroutineScope coroutineScope, MessageHostState navController, HomeViewModel homeViewModel, ListState listState, BackHandler backHandler, MutableValueHolder providedValue) {
        this.kind = 2;
        this.context = context;
        this.state = coroutineScope;
        this.navigator = navController;
        this.viewModel = homeViewModel;
        this.onNavigate = listState;
        this.onBack = backHandler;
        this.uiState = providedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ScaffoldState scaffoldState = (ScaffoldState) this.state;
                Navigator navigatorValue = (Navigator) this.navigator;
                Function1 onQueryChange = (Function1) this.viewModel;
                FocusController focusController = (FocusController) this.onBack;
                Function1 onSearch = (Function1) this.onNavigate;
                Function0 onAction = (Function0) this.uiState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same skip rule as the other lambdas: when the low two bits of changed equal 2
                // the composer may skip straight to the group end.
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    // navigatorValue is typed as Navigator, so overload resolution picks the
                    // constructor taking the navigator first, which sets kind 1; the fixed key is
                    // handed to ComposableLambdaKt.create with it.
                    ScaffoldKt.Scaffold(scaffoldState, ComposableLambdaKt.create(-1956522340, new HomeScreenLambda(navigatorValue, scaffoldState, onQueryChange, this.context, focusController, onSearch, onAction), composerImpl), null, null, null,
                            0.0F, 0.0F, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator navigatorValue = (Navigator) this.navigator;
                ScaffoldState scaffoldState = (ScaffoldState) this.state;
                Function1 onQueryChange = (Function1) this.viewModel;
                FocusController focusController = (FocusController) this.onBack;
                Function1 onSearch = (Function1) this.onNavigate;
                Function0 onAction = (Function0) this.uiState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    SearchFieldDefaults defaults = SearchFieldDefaults.INSTANCE;
                    // The base color and a copy with alpha 0.6 fill the last three color
                    // arguments, while the theme tint color is read three times for the first
                    // three.
                    long baseColor = ColorValues.BASE;
                    long fadedColor = ColorValues.withAlpha(baseColor, 0.6F);
                    long tintColor = ColorKt.getTintColor(composerImpl, 0);
                    FieldColors colors = SearchFieldDefaults.colors(ColorKt.getTintColor(composerImpl, 0), ColorKt.getTintColor(composerImpl, 0), tintColor, baseColor, baseColor,
                            fadedColor, composerImpl, 1048564);
                    // The query callback is rebuilt only when onQueryChange differs or on first
                    // composition; otherwise the remembered one is passed again.
                    boolean queryChanged = composerImpl.changed(onQueryChange);
                    Object remembered = composerImpl.rememberedValue();
                    if (queryChanged || remembered == ComposerConstants.EMPTY) {
                        remembered = new SearchCallback(onQueryChange, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 queryCallback = (Function1) remembered;
                    ComposableLambda leading = SearchScreenKt.leadingIcon;
                    ComposableLambda trailing = SearchScreenKt.trailingIcon;
                    // AppLambda kind 0 receives the context, focus controller, navigator, search
                    // callback and action, and becomes the input field's content under a fixed
                    // key.
                    ComposableLambda content = ComposableLambdaKt.create(-327942270, new AppLambda(this.context, focusController, navigatorValue, onSearch, onAction, 0), composerImpl);
                    defaults.InputField(navigatorValue, scaffoldState, queryCallback, EmptyModifier.INSTANCE, false, null, leading, trailing, content, null, null, colors, composerImpl, 918552576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.state;
                MessageHostState hostState = (MessageHostState) this.navigator;
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                ListState listState = (ListState) this.onNavigate;
                BackHandler backHandler = (BackHandler) this.onBack;
                ValueHolder stateHolder = (ValueHolder) this.uiState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    // The UI state is read from the holder here and again inside each branch, so
                    // each read sees the holder's current value.
                    l0_2 screenState = ((HomeUiState) stateHolder.getValue()).screenState;
                    boolean isError = screenState instanceof ErrorState;
                    Sentinel empty = ComposerConstants.EMPTY;
                    // The two branches open replace groups with different keys, so switching
                    // between error and content replaces the group's contents instead of reusing
                    // the other branch's slots.
                    if (isError) {
                        composerImpl.startReplaceGroup(-1587182668);
                        // The error text is resolved against the context on every execution rather
                        // than being remembered.
                        String message = ((UiText) ((HomeUiState) stateHolder.getValue()).errorMessage).asString(this.context);
                        // Non-short-circuit | runs both comparisons on every pass so the
                        // remembered slots are read in a stable order.
                        boolean messageInputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(hostState);
                        Object rememberedMessage = composerImpl.rememberedValue();
                        if (messageInputsChanged || rememberedMessage == empty) {
                            rememberedMessage = new MessageAction(scope, hostState);
                            composerImpl.updateRememberedValue(rememberedMessage);
                        }
                        Function0 onMessage = (Function0) rememberedMessage;
                        // The retry action is keyed on four inputs; a change in any of them, or a
                        // first composition, builds a new ActionLambda kind 1.
                        boolean retryInputsChanged = composerImpl.changedInstance(homeViewModel) | composerImpl.changedInstance(scope) | composerImpl.changed(listState) | composerImpl.changed(backHandler);
                        Object rememberedRetry = composerImpl.rememberedValue();
                        if (retryInputsChanged || rememberedRetry == empty) {
                            ActionLambda retry = new ActionLambda(homeViewModel, scope, listState, backHandler, 1);
                            composerImpl.updateRememberedValue(retry);
                            rememberedRetry = retry;
                        }
                        SearchScreenKt.ErrorScreen(message, onMessage, (Function0) rememberedRetry, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        // A screen state that is neither error nor content still opens and closes
                        // a group, keeping the group structure balanced, before the throw.
                        if (!(screenState instanceof ContentState)) {
                            composerImpl.startReplaceGroup(-1159579274);
                            composerImpl.end(false);
                            throw new androidx.fragment.app.i0_2();
                        }
                        composerImpl.startReplaceGroup(-1586291108);
                        String query = ((HomeUiState) stateHolder.getValue()).query;
                        boolean modelChanged = composerImpl.changedInstance(homeViewModel);
                        Object rememberedQuery = composerImpl.rememberedValue();
                        if (modelChanged || rememberedQuery == empty) {
                            // KindLambda kinds 13 and 14 wrap the view model and the back handler
                            // respectively, each cached on its single input.
                            rememberedQuery = new KindLambda(homeViewModel, 13);
                            composerImpl.updateRememberedValue(rememberedQuery);
                        }
                        Function1 onQueryChange = (Function1) rememberedQuery;
                        boolean handlerChanged = composerImpl.changed(backHandler);
                        Object rememberedBack = composerImpl.rememberedValue();
                        if (handlerChanged || rememberedBack == empty) {
                            rememberedBack = new KindLambda(backHandler, 14);
                            composerImpl.updateRememberedValue(rememberedBack);
                        }
                        Function1 onBackEvent = (Function1) rememberedBack;
                        // ScopedAction captures the view model, scope and list state, so a change
                        // in any of the three rebuilds it.
                        boolean actionInputsChanged = composerImpl.changedInstance(homeViewModel) | composerImpl.changedInstance(scope) | composerImpl.changed(listState);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (actionInputsChanged || rememberedAction == empty) {
                            rememberedAction = new ScopedAction(homeViewModel, 1, scope, listState);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        // The second argument is passed as null and flags as 0; the three cached
                        // callbacks follow the current query.
                        SearchScreenKt.SearchScreen(query, null, onQueryChange, onBackEvent, (Function0) rememberedAction, composerImpl, 0);
                        composerImpl.end(false);
                    }
                } else {
                    // Skipping leaves both branch groups as recorded, so no remembered callback is
                    // rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: the scaffold state comes first, which is what distinguishes it from the
     * kind 1 constructor below.
     */
    public HomeScreenLambda(ScaffoldState scaffoldState, Navigator navigator, Function1 onQueryChange, Context context, FocusController focusController, Function1 onSearch, Function0 onAction) {
        this.kind = 0;
        this.state = scaffoldState;
        this.navigator = navigator;
        this.viewModel = onQueryChange;
        this.context = context;
        this.onBack = focusController;
        this.onNavigate = onSearch;
        this.uiState = onAction;
    }

    /**
     * Kind 1 constructor: same fields as kind 0, but the navigator comes first; kind 0's body
     * relies on this order to create its inner lambda.
     */
    public HomeScreenLambda(Navigator navigator, ScaffoldState scaffoldState, Function1 onQueryChange, Context context, FocusController focusController, Function1 onSearch, Function0 onAction) {
        this.kind = 1;
        this.navigator = navigator;
        this.state = scaffoldState;
        this.viewModel = onQueryChange;
        this.context = context;
        this.onBack = focusController;
        this.onNavigate = onSearch;
        this.uiState = onAction;
    }
}
