/*
 * Runs one of several coroutine bodies, picked by caseIndex, inside a single SuspendLambda that
 * also serves as a two-argument function. invoke calls create to get a fresh instance that carries
 * over caseIndex and captured (and label for case 8), then starts that instance with
 * invokeSuspend(Unit). invokeSuspend switches on caseIndex. Most bodies are two-state machines:
 * label 0 means first entry, label 1 means resumed after one suspending call, and captured holds
 * the object the body works on. Case 8 never suspends and uses label to hold a page number instead
 * of a state.
 */
package app.callbacks

import a.a_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.dallelia.androidcodes.MainActivity
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import app.motion.d2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Several coroutine bodies merged into one class; [caseIndex] selects which one runs. */
class ActionSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read by both create and invokeSuspend. Values 0 to 22 have their
     * own branch, and any other value runs the else branch. create turns an unlisted index into
     * 23; for example, 30 becomes 23.
     */
    val caseIndex: Int
    /**
     * Holds the object the selected body works on, and each branch casts it to its own type, so a
     * mismatched type throws ClassCastException when the body runs. Case 4 also writes the scope
     * back here before each suspension.
     */
    var captured: Any? = null
    /**
     * Holds the resume state. 0 is the first entry, 1 (or 2 in cases 17 and 22) follows a
     * suspension, and any other value throws IllegalStateException. In case 8 it holds the target
     * page.
     */
    var label: Int = 0

    /**
     * Builds a case 4 instance. captured stays null until create copies the invocation value into
     * it.
     */
    constructor(arity: Int, completion: Continuation<Any?>) : super(arity, completion) {
        caseIndex = 4
    }

    /**
     * The cast means block must be a SuspendLambda at run time, or construction throws
     * ClassCastException.
     */
    constructor(block: Function1<Any?, Any?>, completion: Continuation<Any?>) : super(2, completion) {
        caseIndex = 3
        captured = block as SuspendLambda
    }

    /**
     * Stores page in label, which case 8 later reads back as the page to apply.
     */
    constructor(pagerState: j0.u_2, page: Int, completion: Continuation<Any?>) : super(2, completion) {
        caseIndex = 8
        captured = pagerState
        label = page
    }

    /**
     * Stores index exactly as passed, so this constructor can also produce the else branch.
     */
    constructor(value: Any?, completion: Continuation<Any?>, index: Int) : super(2, completion) {
        caseIndex = index
        captured = value
    }

    /**
     * Builds a new instance for each invocation, so every run starts at label 0 with its own
     * state. Only case 4 uses value, by putting it into captured; every other case ignores value
     * and reuses this instance's captured object.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex) {
            // captured is cast to Function1 here, and the constructor then casts it to
            // SuspendLambda; both casts must hold.
            3 -> ActionSuspendLambda(captured as Function1<Any?, Any?>, completion)
            4 -> {
                val lambda = ActionSuspendLambda(2, completion)
                lambda.captured = value
                lambda
            }
            8 -> ActionSuspendLambda(captured as j0.u_2, label, completion)
            // These indices are listed so they keep their own number; anything not listed falls
            // through to the else line and becomes 23.
            0, 1, 2, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 ->
                ActionSuspendLambda(captured, completion, caseIndex)
            else -> ActionSuspendLambda(captured, completion, 23)
        }
    }

    /**
     * completion must be a Continuation or the cast throws. The result is whatever invokeSuspend
     * returns, except in cases 8 and 22.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                // Case 8 never suspends, so this path always returns Unit after the page change
                // has been applied.
                val lambda = create(scope, completion as Continuation<Any?>) as ActionSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(unit)
                unit
            }
            // Case 22 always reports COROUTINE_SUSPENDED to the caller, whatever invokeSuspend
            // returned.
            22 -> {
                (create(scope, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch either returns COROUTINE_SUSPENDED when its one suspending call suspends, or
     * finishes with a value. That value is Unit for most cases, and the produced value for cases
     * 5, 9, 15 and the else branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = caseIndex
        var outcome: Any? = Unit
        return when (index) {
            // Case 0 builds a flow from owner through k1.u_2.C and collects it with the collector
            // g_2(owner, 1), wrapped by g9.e0_2 and androidx.room.n_2.
            0 -> {
                val owner = captured as s
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the body only passes result to a_2.K and then ends with Unit.
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val flow = k1.u_2.C(q_2(owner, 0))
                    val collector = g_2(owner, 1)
                    // label is set before the suspending call, so a later resume enters the
                    // state-1 branch and does not collect again.
                    label = 1
                    val wrapped = g9.e0_2(collector, 7)
                    val ref = kotlin.jvm.internal.v_2()
                    var emitted: Any? = flow.b(androidx.room.n_2(ref, wrapped, 5), this)
                    // Together with the next check, this sets outcome to suspended only when
                    // flow.b returned COROUTINE_SUSPENDED; otherwise it stays Unit.
                    if (emitted !== COROUTINE_SUSPENDED) {
                        emitted = outcome
                    }
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 1 builds a flow from r0_2 around owner and a shared ref, then hands the flow
            // and the action s0_2 to wa.m_2.i.
            1 -> {
                val owner = captured as w0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val ref = kotlin.jvm.internal.v_2()
                    // ref.c is set to 1 before r0_2 captures ref, so the flow starts from that
                    // value.
                    ref.c = 1
                    val flow = k1.u_2.C(r0_2(0, owner, ref))
                    val action = s0_2(owner, null)
                    label = 1
                    if (wa.m_2.i(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 2 makes a single suspending call, f, on the captured androidx.room.h1_2 and
            // returns Unit once it completes.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val database = captured as androidx.room.h1_2
                    label = 1
                    if (database.f(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 3 runs the captured block with this as its continuation. Whatever the block
            // returns is discarded unless it is COROUTINE_SUSPENDED.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val block = captured as SuspendLambda
                    label = 1
                    if ((block as Function1<Any?, Any?>).invoke(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 4 keeps passing v1.k(27) to the call on k1.u_2.s(context) as long as the check
            // on scope.s() holds. For example, if the call suspends, the body returns
            // COROUTINE_SUSPENDED; on resume, label 1 restores scope and the check runs again.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: ta.v_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume scope is read back from captured, because local variables do not
                    // survive a suspension.
                    scope = captured as ta.v_2
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    scope = captured as ta.v_2
                }
                // Wait for a frame on every pass while the scope is active
                while (ta.y_2.v(scope.s())) {
                    val frameCallback = v1.k(27)
                    // scope is stored in captured before suspending so that the resumed run can
                    // find it again.
                    captured = scope
                    label = 1
                    // If the call returns without suspending, the loop checks the scope again at
                    // once. The body ends with Unit only when that check fails.
                    if (k1.u_2.s(context).b(frameCallback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }
            // Case 5 returns the value produced by ta.y_2.j over f_2(channel, null, 16) instead of
            // Unit. On resume it returns result directly.
            5 -> {
                var value: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                    value = result
                } else {
                    a_2.K(result)
                    val channel = (captured as d2_2).f as va.h_2
                    label = 1
                    val produced = ta.y_2.j(f_2(channel, null, 16), this)
                    // In both outcomes value ends up as produced, since a suspended result already
                    // equals COROUTINE_SUSPENDED.
                    if (produced !== value) {
                        value = produced
                    }
                }
                value
            }
            // Case 6 reads activity.g, which must be a Lazy, and its value call creates the z8.c_2
            // object on first use. That object is then run against the activity.
            6 -> {
                val activity = captured as MainActivity
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val initializer = (activity.g as Lazy<*>).value as z8.c_2
                    label = 1
                    if (initializer.a(activity, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 7 feeds viewModel.d.a through j5.e_2 and g9.h0_2, combines the result with
            // j5.o_2 in wa.r_2, and collects it with g9.c0_2 bound to viewModel.
            7 -> {
                val viewModel = captured as HomeViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val source = viewModel.d.a as n8.h_2
                    val producer = j5.e_2(source, null, 9)
                    val flow = g9.h0_2(producer)
                    val transform = j5.o_2(3, null, 2)
                    val combined = wa.r_2(flow, transform)
                    val collector = g9.c0_2(viewModel, 0)
                    label = 1
                    if (combined.b(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 8 has no label check and no suspension point; label is the requested page.
            8 -> {
                a_2.K(result)
                val pagerState = captured as j0.u_2
                val page = label
                val positions = pagerState.e
                // The pending object is reset only when the stored position differs from (page,
                // 0). For example, if h() values of 3 and 0 are compared with page 3, this step is
                // skipped.
                if (positions.b.h() != page || positions.c.h() != 0) {
                    val pending = pagerState.n
                    pending.d()
                    pending.b = null
                    pagerState.a_3
                }
                // The position is set to (page, 0) on every run, whether or not the reset
                // happened, and e is cleared afterwards.
                positions.a(page, 0)
                positions.e = null
                val remeasurement = pagerState.k_2
                // k_2 may be null, and then no k() call is made.
                if (remeasurement != null) {
                    remeasurement.k()
                }
                outcome
            }
            // Case 9 returns the value of client.l0 itself; on resume it returns result.
            9 -> {
                var value: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                    value = result
                } else {
                    a_2.K(result)
                    val client = (captured as j6.a_2).a
                    label = 1
                    val produced = client.l0(this)
                    if (produced !== value) {
                        value = produced
                    }
                }
                value
            }
            // Case 10 passes n5.b_2 built from j5.n_2(2, null, 2) to store.a, where store comes
            // from repository.a(repository.a_3).
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val repository = captured as j8.h_2
                    val store = repository.a(repository.a_3)
                    val transform = j5.n_2(2, null, 2)
                    label = 1
                    if (store.a(n5.b_2(transform, null, 1), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 11 sets visible to true, suspends in ta.y_2.k with 3000L, and then sets visible
            // back to false.
            11 -> {
                val visible = captured as k1.z0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    k9.i_2.a_3
                    visible.value = true
                    label = 1
                    if (ta.y_2.k(3000L, this) === suspended) {
                        // The early return means the false assignment runs only on resume, or
                        // right away if the call returned without suspending.
                        return suspended
                    }
                }
                k9.i_2.a_3
                visible.value = false
                outcome
            }
            // Case 12 updates the UI state first, then builds a flow from the repository and hands
            // it to wa.m_2.p bound to the view model.
            12 -> {
                val viewModel = captured as OnBoardingViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val flow: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                    flow = result
                } else {
                    a_2.K(result)
                    val uiState = viewModel.e
                    var current: Any?
                    do {
                        current = uiState.value
                    } while (!uiState.j(current, k9.j_2.a(current as k9.j_2, true, false, null, 6)))
                    val useCase = viewModel.c
                    // label is set before the flow is built; if g9.h0_2 returned
                    // COROUTINE_SUSPENDED, a resume would take the flow from result.
                    label = 1
                    val repository = (useCase.a as n8.a_2).a as j8.h_2
                    val producer = j8.d_2(repository, null)
                    flow = g9.h0_2(producer)
                    if (flow === suspended) {
                        return suspended
                    }
                }
                val source = flow as wa.h_2
                val action = t_2(viewModel, null, 6)
                // The flow combined with t_2 is passed with androidx.lifecycle.q0_2.h(viewModel)
                // to wa.m_2.p. The body ends with Unit without waiting on the flow.
                wa.m_2.p(wa.r_2(source, action, 3), androidx.lifecycle.q0_2.h(viewModel))
                outcome
            }
            // Case 13 drives animatable toward 0.0f using the spec built from (0.0f, 400.0f, 0.5f,
            // 1), passing true and v1.k(4) to x.d_2.g.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val animatable = (captured as w7.c_2).f as x.j_2
                    val target: Any = 0.0f
                    val spec = x.d_2.n(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (x.d_2.g(animatable, target, spec, true, v1.k(4), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 14 makes a single suspending call, b, on the captured target and returns Unit
            // once it completes.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val target = captured as o3.d_2
                    label = 1
                    if (target.b(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 15 returns the result of job.g0 itself; on resume it returns result.
            15 -> {
                var value: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                    value = result
                } else {
                    a_2.K(result)
                    val job = captured as ta.n_2
                    label = 1
                    val produced = job.g0(this)
                    if (produced !== value) {
                        value = produced
                    }
                }
                value
            }
            // Case 16 drives animatable to 360.0f through x.a0_2, which wraps the x.d_2.o(1000,
            // 750) spec with the Restart mode and 0.
            16 -> {
                val repeatMode = x.h0_2.Restart
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val animatable = captured as x.c_2
                    val target: Any = 360.0f
                    val tween = x.d_2.o(1000, 750, null, 4)
                    val repeatable = x.a0_2(tween, repeatMode, 0)
                    label = 1
                    if (x.c_2.c(animatable, target, repeatable, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 17 stores label 2 before calling the handler, and its resume check accepts both
            // 1 and 2.
            17 -> {
                val node = captured as t2.m0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val handler: PointerInputEventHandler = node.C
                    label = 2
                    if (handler.invoke(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 18 collects the captured flow with xa.r_2.c and returns Unit unless collection
            // suspends.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val flow = captured as wa.r_2
                    label = 1
                    val collected = flow.b(xa.r_2.c, this)
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 19 makes a single suspending call, x.q0_2.l, on the captured target.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val target = captured as x.q0_2
                    label = 1
                    if (x.q0_2.l(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 20 hands node.A.a and an androidx.room.a1_2 collector, built over three fresh
            // refs and node, to wa.r0_2.l.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val first = kotlin.jvm.internal.v_2()
                    val second = kotlin.jvm.internal.v_2()
                    val third = kotlin.jvm.internal.v_2()
                    val node = captured as z.s
                    val events = node.A.a
                    val collector = androidx.room.a1_2(first, second, third, node, 2)
                    label = 1
                    wa.r0_2.l(events, collector, this)
                    // This branch reports COROUTINE_SUSPENDED whatever wa.r0_2.l returned; a
                    // resume with label 1 ends with Unit.
                    outcome = suspended
                }
                outcome
            }
            // Case 21 passes the captured target and null to androidx.room.l0_2.l.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                } else {
                    a_2.K(result)
                    val target = captured as z.w_2
                    label = 1
                    if (androidx.room.l0_2.l(target, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Case 22 has two suspension points. Label 1 marks a resume after a channel receive,
            // and label 2 marks a resume after a frame wait, which then calls d() on node.L before
            // the next receive.
            22 -> {
                val node = captured as z.k0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // The run label lets a state-1 resume skip both the handle call and the first
                // receive and go straight to the loop.
                run resumed@{
                    if (state != 0) {
                        if (state == 1) {
                            a_2.K(result)
                            return@resumed
                        }
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a_2.K(result)
                        val handle = node.L
                        if (handle != null) {
                            (handle as z.v0_2).d()
                        }
                    } else {
                        a_2.K(result)
                    }
                    // The first receive happens only when node.Q is not null. If it suspends, the
                    // body returns early with label 1.
                    val channel = node.Q
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternate between frame waits and channel receives until one suspends
                while (true) {
                    // A frame wait happens only while node.L is not null, and it sets label 2 so
                    // that a resume calls d() on the handle.
                    if (node.L != null) {
                        val frameCallback = v1.k(27)
                        label = 2
                        if (k1.u_2.s(context).b(k1.w0_2(frameCallback, 0), this) === suspended) {
                            break
                        }
                        val handle = node.L
                        if (handle != null) {
                            (handle as z.v0_2).d()
                        }
                    }
                    val channel = node.Q
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop ends only through a suspension, so this branch returns
                // COROUTINE_SUSPENDED whenever it stops.
                suspended
            }
            else -> {
                // The else branch serves index 23 and any other unlisted index. It returns the
                // result of ConstraintTrackingWorker.c on the captured worker.
                var value: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.K(result)
                    value = result
                } else {
                    a_2.K(result)
                    val worker = captured as ConstraintTrackingWorker
                    label = 1
                    val produced = ConstraintTrackingWorker.c(worker, this)
                    if (produced !== value) {
                        value = produced
                    }
                }
                value
            }
        }
    }
}
