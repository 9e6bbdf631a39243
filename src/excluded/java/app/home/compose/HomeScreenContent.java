/*
 * Acts as a two-argument callback whose behaviour depends on the constructor used. Branch 0 lays
 * out the home screen; branch 1 forwards its stored values to a2_2.b. In branch 0, invoke reads
 * the composer and the change flags and runs the body only when O allows it. The body emits a
 * column holding an optional exit confirmation dialog, the item list fed by the view model's
 * state, and an optional message alert. The callbacks passed to these calls are cached through L
 * and g0, so later passes reuse them. Both branches return Unit.
 */
package app.home.compose;

import app.callbacks.DispatchingFunction;

import android.content.Context;

import app.ads.DialogComponents;
import app.home.list.ListComposables;

import com.dallelia.androidcodes.R;
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel;

import f2.m0_2;

import h0.k1_2;
import h0.w0_2;

import h1.a2_2;

import java.util.List;

import k1.o1_2;
import k1.w2_2;
import k1.z0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// One composable lambda class for two call sites; switchId picks the branch in invoke.
public final class HomeScreenContent implements Function2 {

    /**
     * Set once by the constructor; the fields below hold different things in each branch, and
     * invoke casts them back to the types that branch's constructor received.
     */
    public final int switchId;

    public final Object state;

    public final Object content;

    public final boolean expanded;

    public final Object title;

    public final Object context;

    public final Object colors;

    public final Object viewModel;

    public final Object uiState;

    /**
     * Branch-0 constructor: the exit flag goes into state, the message-dialog flag into content,
     * and the message text into title, and invoke reads them back from those fields.
     */
    public HomeScreenContent(z0_2 exitDialogState, Context context, boolean expanded, k0.v_2 listColors, HomeViewModel homeViewModel, w2_2 uiStateHolder, z0_2 messageDialogState, z0_2 messageState) {
        this.switchId = 0;
        this.state = exitDialogState;
        this.context = context;
        this.expanded = expanded;
        this.colors = listColors;
        this.viewModel = homeViewModel;
        this.uiState = uiStateHolder;
        this.content = messageDialogState;
        this.title = messageState;
    }

    /**
     * Branch-1 constructor: stores the values that invoke later passes to a2_2.b in the same
     * order.
     */
    public HomeScreenContent(Function0 action, y1.p_2 modifier, boolean flag, m0_2 progressState, h1.q_2 screenContext, h1.t_2 colorScheme, w0_2 viewHolder, s1.c_2 uiStateSource, int flags) {
        this.switchId = 1;
        this.state = action;
        this.content = modifier;
        this.expanded = flag;
        this.title = progressState;
        this.context = screenContext;
        this.colors = colorScheme;
        this.viewModel = viewHolder;
        this.uiState = uiStateSource;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.switchId;

        switch (i) {
            case 0: {
                z0_2 exitDialogVisible = (z0_2) this.state;
                Context context = (Context) this.context;
                k0.v_2 listColors = (k0.v_2) this.colors;
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                w2_2 uiStateHolder = (w2_2) this.uiState;
                z0_2 messageDialogVisible = (z0_2) this.content;
                w2_2 messageState = (z0_2) this.title;
                k1.o_2 currentComposer = (k1.o_2) composer;
                int changedFlags = (Integer) changed;
                // The body runs unless the low two bits of changed equal 2. For example, changed 2
                // makes exec false, while 0, 1 or 3 make it true; bit 0 is passed to O separately.
                boolean exec = (changedFlags & 3) != 2;
                int changedFlagsGroup = changedFlags & 1;
                k1.t_2 composerImpl = (k1.t_2) currentComposer;
                if (composerImpl.O(changedFlagsGroup, exec)) {
                    h0.x_2 theme = k1_2.c;
                    h0.p_2 columnSpec = h0.n_2.a(h0.h_2.c, y1.c_2.y, composerImpl, 0);
                    long compositeKey = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves; for
                    // example, a high half of 1 and a low half of 2 give 3.
                    int intCompositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    o1_2 localMap = composerImpl.l();
                    y1.p_2 local = y1.a_2.c(composerImpl, theme);
                    z2.g_2.t.getClass();
                    z2.y_2 slotTableFactory = z2.f_2.b;
                    composerImpl.Z();
                    // S decides which one of k (with the slot factory) and j0 runs before the
                    // values below are applied.
                    if (composerImpl.S) {
                        composerImpl.k(slotTableFactory);
                    } else {
                        composerImpl.j0();
                    }
                    // Passes the column spec, the local map from l, the folded key hash and the
                    // modifier from y1.a_2.c to the composer, each tagged by its own z2.f_2 field.
                    k1.u_2.B(z2.f_2.e, columnSpec, composerImpl);
                    k1.u_2.B(z2.f_2.d, localMap, composerImpl);
                    k1.u_2.t(composerImpl, intCompositeKeyHash, z2.f_2.f);
                    k1.u_2.x(composerImpl, z2.f_2.g);
                    k1.u_2.B(z2.f_2.c, local, composerImpl);
                    boolean showExitDialog = (Boolean) exitDialogVisible.getValue();
                    k1.g_2 composerEmpty = k1.n_2.a;
                    // Each branch calls W with its own key before the shared p(false) below, so
                    // the calls stay paired whatever showExitDialog is.
                    if (showExitDialog) {
                        composerImpl.W(-706744426);
                        String exitTitle = o7.t_2.D0(composerImpl, R.string.feature_home_exit);
                        String exitMessage = o7.t_2.D0(composerImpl, R.string.feature_home_exit_dialog_message);
                        // The value from L is reused unless it is the k1.n_2.a sentinel, and only
                        // then is a new ComposeLambda built and passed to g0; every callback here
                        // follows this pattern.
                        Object rememberedValue = composerImpl.L();
                        if (rememberedValue == composerEmpty) {
                            rememberedValue = new ComposeLambda(exitDialogVisible, 1);
                            composerImpl.g0(rememberedValue);
                        }
                        Function0 dismissAction = (Function0) rememberedValue;
                        boolean contextChanged = composerImpl.h(context);
                        rememberedValue = composerImpl.L();
                        // The exit action is also rebuilt whenever h(context) returns true, so the
                        // DispatchingFunction holds the context passed to this invocation.
                        if (contextChanged || rememberedValue == composerEmpty) {
                            rememberedValue = new DispatchingFunction(8, exitDialogVisible, context);
                            composerImpl.g0(rememberedValue);
                        }
                        Function0 exitAction = (Function0) rememberedValue;
                        rememberedValue = composerImpl.L();
                        if (rememberedValue == composerEmpty) {
                            rememberedValue = new ComposeLambda(exitDialogVisible, 2);
                            composerImpl.g0(rememberedValue);
                        }
                        // Receives the dismiss, exit and third cached callbacks in that order; the
                        // third is ComposeLambda mode 2 on the same exit flag.
                        DialogComponents.showConfirmDialog(exitTitle, exitMessage, null, 0L, dismissAction, exitAction, (Function0) rememberedValue, composerImpl, 1597440);
                    } else {
                        composerImpl.W(-716987787);
                    }
                    composerImpl.p(false);
                    // The items come from the holder's current value, which must be a SlotKey or
                    // the cast throws ClassCastException.
                    List itemList = ((SlotKey) uiStateHolder.getValue()).items;
                    boolean viewModelChanged = composerImpl.h(homeViewModel);
                    Object eventHandler = composerImpl.L();
                    // The handler wraps the view model's processEvent and is rebuilt whenever
                    // h(homeViewModel) returns true, so events reach the instance passed to this
                    // invocation.
                    if (viewModelChanged || eventHandler == composerEmpty) {
                        eventHandler = new androidx.room.j_2(1, homeViewModel, HomeViewModel.class, "processEvent",
                                "processEvent(Lcom/dallelia/androidcodes/feature/home/screen/home/HomeEvent;)V", 0,
                                1);
                        composerImpl.g0(eventHandler);
                    }
                    // The cached object must pass both the KFunction cast and the Function1 cast.
                    Function1 function1 = (Function1) (kotlin.reflect.KFunction) eventHandler;

                    ListComposables.ItemList(this.expanded, listColors, itemList, function1, composerImpl, 0);
                    composerImpl.p(true);
                    // The alert appears only while messageDialogVisible holds true; it takes its
                    // title from messageState's current string and is dismissed through
                    // ComposeLambda mode 3.
                    if ((Boolean) messageDialogVisible.getValue()) {
                        composerImpl.W(1184565212);
                        String titleValue = (String) messageState.getValue();
                        Object messageDismiss = composerImpl.L();
                        if (messageDismiss == composerEmpty) {
                            messageDismiss = new ComposeLambda(messageDialogVisible, 3);
                            composerImpl.g0(messageDismiss);
                        }
                        DialogComponents.showAlertMessage(null, titleValue, (Function0) messageDismiss, composerImpl, 384);
                    } else {
                        composerImpl.W(-1944263521);
                    }
                    composerImpl.p(false);
                } else {
                    com.dallelia.androidcodes.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Branch 1 does not read changed; it forwards the stored values with flags that
                // k1.u_2.E computes from a fixed constant.
                Function0 action = (Function0) this.state;
                y1.p_2 modifier = (y1.p_2) this.content;
                boolean flag = this.expanded;
                m0_2 progressState = (m0_2) this.title;
                h1.q_2 screenContext = (h1.q_2) this.context;
                h1.t_2 colorScheme = (h1.t_2) this.colors;
                w0_2 viewHolder = (w0_2) this.viewModel;
                s1.c_2 uiStateSource = (s1.c_2) this.uiState;
                k1.o_2 currentComposer = (k1.o_2) composer;
                int updatedFlags = k1.u_2.E(805306369);
                a2_2.b(action, modifier, flag, progressState, screenContext, colorScheme, viewHolder, uiStateSource, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
