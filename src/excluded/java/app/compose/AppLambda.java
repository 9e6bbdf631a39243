/*
 * Works as one two-argument composable callback whose kind field picks one of three bodies. Kind 0
 * is an icon button whose semantics and click lambdas are cached. Kind 1 forwards to a card with
 * fixed flags. Any other kind emits a box layout node that records its position and then composes
 * its content plus overlay content. The five stored objects are read back under different casts
 * for each kind, so a constructor must pair the right objects with the right kind. Each call takes
 * a composer and a changed-flag integer and returns Unit.
 */
package app.compose;

import android.content.Context;

import app.compose.nav.ContextLambda;

import d2.FocusController;

import f2.Shape;

import h0.BoxPolicies;

import h1.ButtonsKt;
import h1.CardColors;
import h1.CardElevation;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import k1.Composables;
import k1.Composer;
import k1.ComposerConstants;
import k1.ComposerImpl;
import k1.LocalValuesMap;
import k1.MutableValueHolder;
import k1.Sentinel;

import s1.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;

import v0.PositionLambda;

import x0.OverlayContent;

import x2.LayoutModifiers;
import x2.MeasurePolicy;

import y1.Alignments;
import y1.ComposedModifiers;
import y1.Modifier;

import z0.Navigator;

import z2.NodeFactory;
import z2.NodeOps;

public final class AppLambda implements Function2 {
    /**
     * 0 gives the icon button, 1 the card, and any other value the positioned box; the card
     * constructor at the end fixes it at 1.
     */
    public final int kind;

    /**
     * Untyped slots whose real type depends on kind: for kind 0 content holds a Context and state
     * a focus controller, while for kind 1 content holds the modifier and state the shape.
     */
    public final Object state;
    public final Object context;
    public final Object content;
    public final Object fourth;
    public final Function content2;

    /**
     * Stores content and state in the order invoke casts them; the six-argument card constructor
     * further down fills the same fields for kind 1.
     */
    public AppLambda(Object content, Object state, Object context, Object fourth, Function0 content2, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.context = context;
        this.fourth = fourth;
        this.content2 = content2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Context appContext = (Context) this.content;
                FocusController focusController = (FocusController) this.state;
                Navigator navigator = (Navigator) this.context;
                Function1 onSearch = (Function1) this.fourth;
                Function0 onAction = (Function0) this.content2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed equal 2 only when the caller reports nothing
                // changed. For example, changed = 2 gives parametersChanged false and force 0, so
                // shouldExecute may skip the body, while changed = 3 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    // The semantics lambda depends only on the context. It is rebuilt when a
                    // different Context instance arrives, or on first composition when the slot
                    // still holds the EMPTY sentinel; otherwise the cached one is reused.
                    boolean contextChanged = composerImpl.changedInstance(appContext);
                    Object remembered = composerImpl.rememberedValue();
                    Sentinel empty = ComposerConstants.EMPTY;
                    if (contextChanged || remembered == empty) {
                        remembered = new ContextLambda(appContext, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    AppendedSemanticsElement semantics = new AppendedSemanticsElement(false, semanticsBlock);
                    // Non-short-circuit | makes all four comparisons run on every pass, so each
                    // input's remembered slot is read in the same order each time.
                    boolean inputsChanged = composerImpl.changedInstance(focusController) | composerImpl.changed(navigator) | composerImpl.changed(onSearch) | composerImpl.changed(onAction);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedClick == empty) {
                        rememberedClick = new ActionLambda(focusController, navigator, onSearch, onAction, 0);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // Passes the cached click lambda and the semantics modifier; the flag
                    // constants are passed through as literals.
                    ButtonsKt.IconButton((Function0) rememberedClick, semantics, false, null, null, SearchScreenKt.buttonIcon, composerImpl, 1572864, 60);
                } else {
                    // When skipping, the group is left as recorded, so none of the remembered
                    // values are rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.content;
                Shape shape = (Shape) this.state;
                CardColors colors = (CardColors) this.context;
                CardElevation elevation = (CardElevation) this.fourth;
                ComposableLambda cardContent = (ComposableLambda) this.content2;
                Composer composer = (Composer) composerArg;
                // Kind 1 never inspects the changed argument and always re-calls Card with its
                // captured arguments and flags derived from a fixed constant.
                ButtonsKt.Card(modifier, shape, colors, elevation, cardContent, composer, Composables.updateChangedFlags(196615));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.content;
                MutableValueHolder positionState = (MutableValueHolder) this.state;
                ComposableLambda boxContent = (ComposableLambda) this.context;
                OverlayContent overlayContent = (OverlayContent) this.fourth;
                Function0 onAction = (Function0) this.content2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    // Remembered without keys, so the position callback is built on first
                    // composition only and keeps the positionState captured then.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new PositionLambda(positionState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The position callback is attached before materializing, so the materialized
                    // modifier set on the node includes it.
                    Modifier positioned = LayoutModifiers.onPositioned(modifier, (Function1) remembered);
                    MeasurePolicy policy = BoxPolicies.measurePolicy(Alignments.DEFAULT, true);
                    long keyHash = composerImpl.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XOR of its high and low halves;
                    // for example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValuesMap locals = composerImpl.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composerImpl, positioned);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // emit the layout node, creating it only while inserting
                    composerImpl.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are all applied before any
                    // child runs, so they are in place when the box content and overlay emit into
                    // this node.
                    Composables.setNodeValue(NodeOps.SET_MEASURE_POLICY, policy, composerImpl);
                    Composables.setNodeValue(NodeOps.SET_LOCALS, locals, composerImpl);
                    Composables.setCompositeKeyHash(composerImpl, hash, NodeOps.SET_COMPOSITE_KEY_HASH);
                    Composables.applyNodeBlock(composerImpl, NodeOps.UPDATE_NODE);
                    Composables.setNodeValue(NodeOps.SET_MODIFIER, materialized, composerImpl);
                    // Box content is composed first and overlay content second, so overlay
                    // children follow it among the node's children.
                    boxContent.invoke(composerImpl, Integer.valueOf(0));
                    overlayContent.Content(onAction, composerImpl, 6);
                    // end(true) closes the node group opened by startReusableNode and must pair
                    // with it whether the node was created or reused.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Card constructor that fixes kind at 1 and ignores its last argument; the card content lands
     * in content2, where kind 1 reads it.
     */
    public AppLambda(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, ComposableLambda cardContent, int ignored) {
        this.kind = 1;
        this.content = modifier;
        this.state = shape;
        this.context = colors;
        this.fourth = elevation;
        this.content2 = cardContent;
    }
}
