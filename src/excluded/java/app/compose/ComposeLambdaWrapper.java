/*
 * Turns one of eleven composable calls into a function of composer and changed flags, so the call
 * can be re-run later with the receiver, int argument and extra value captured at construction.
 * Most kinds ignore the incoming changed value and derive their flags from the stored argument.
 * Kinds 5, 7 and 9 read the incoming value instead. All kinds cast receiver and extra to the types
 * their branch expects.
 */
package app.compose;

import j0.GridItems;

import k0.ListItems;

import k1.Composables;
import k1.Composer;
import k1.ComposerImpl;
import k1.ProvidedValue;

import app.drawing.SlotKey;

import m0.StaggeredItems;

import app.model.SecretCode;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import kotlin.Unit;

import x.ContentBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import s1.ComposableLambda;

// kind selects which composable call this lambda re-invokes
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Values 0 to 9 select a case; any other value falls to the default branch that calls
     * ContentBlock.Content.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Passed as the first Item argument for kinds 1, 2, 5 and 6, forwarded unchanged to the callee
     * for kinds 7 and 9, and turned into changed flags for the rest.
     */
    public final int argument;
    public final Object extra;

    /**
     * Always builds kind 5, which emits the slot key's item only when the composer does not skip.
     */
    public ComposeLambdaWrapper(int argument, Object extra, SlotKey slotKey) {
        this.kind = 5;
        this.receiver = slotKey;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                SecretCode code = (SecretCode) this.receiver;
                Function1 navigateUp = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                // OR-ing 1 sets the lowest bit before updateChangedFlags, as kinds 3, 4 and the
                // default also do; for example argument 6 becomes 7.
                SecretCodeScreen.ShowSecretCode(code, navigateUp, composer, Composables.updateChangedFlags(this.argument | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                GridItems items = (GridItems) this.receiver;
                Composer composer = (Composer) composerArg;
                // The item kinds 1, 2 and 6 all pass updateChangedFlags(1) and drop whatever
                // changed value the caller supplied.
                int flags = Composables.updateChangedFlags(1);
                items.Item(this.argument, this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ListItems items = (ListItems) this.receiver;
                Composer composer = (Composer) composerArg;
                int flags = Composables.updateChangedFlags(1);
                items.Item(this.argument, this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ProvidedValue value = (ProvidedValue) this.receiver;
                Function2 block = (Function2) this.extra;
                Composer composer = (Composer) composerArg;
                Composables.provide(value, block, composer, Composables.updateChangedFlags(this.argument | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ProvidedValue[] values = (ProvidedValue[]) this.receiver;
                Function2 block = (Function2) this.extra;
                Composer composer = (Composer) composerArg;
                Composables.provideAll(values, block, composer, Composables.updateChangedFlags(this.argument | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                SlotKey slotKey = (SlotKey) this.receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same skip rule as the other composable lambdas applies: low bits equal to 2
                // mean nothing changed, and the item is emitted with flags 0 only when
                // shouldExecute allows it.
                boolean parametersChanged = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, parametersChanged)) {
                    slotKey.Item(this.argument, this.extra, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StaggeredItems items = (StaggeredItems) this.receiver;
                Composer composer = (Composer) composerArg;
                int flags = Composables.updateChangedFlags(1);
                items.Item(this.argument, this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Scope scope = (Scope) this.receiver;
                Function2 content = (Function2) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Returns the callee's result directly rather than Unit, with the incoming changed
                // value forwarded untouched.
                return KoinScopeKt.a(scope, content, this.argument, composer, changed);
            }
            case 8: {
                ComposableLambda lambda = (ComposableLambda) this.receiver;
                Composer composer = (Composer) composerArg;
                // Here the lowest bit is set after updateChangedFlags, unlike the other kinds,
                // which OR it in before the update.
                int flags = Composables.updateChangedFlags(this.argument) | 1;
                lambda.call(this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                KoinApplication application = (KoinApplication) this.receiver;
                Function2 content = (Function2) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Like kind 7, this returns the callee's own result and forwards changed as
                // received.
                return KoinApplicationKt.p(application, content, this.argument, composer, changed);
            }
            default: {
                ContentBlock block = (ContentBlock) this.receiver;
                Composer composer = (Composer) composerArg;
                int flags = Composables.updateChangedFlags(this.argument | 1);
                // Default kind: sets the lowest bit of the stored argument before deriving flags,
                // then passes extra as the content's first argument.
                block.Content(this.extra, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor in which the caller chooses kind. Receiver and extra must match that
     * case's casts, or invoke throws ClassCastException.
     */
    public ComposeLambdaWrapper(Object receiver, int argument, int kind, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.argument = argument;
    }

    /**
     * Slot-key variant with a caller-chosen kind; its fourth parameter is not stored.
     */
    public ComposeLambdaWrapper(SlotKey slotKey, int argument, Object extra, int ignored, int kind) {
        this.kind = kind;
        this.receiver = slotKey;
        this.argument = argument;
        this.extra = extra;
    }
}
