/*
 * Named Symbol constants used as state markers in select code. Each is a single object created
 * once when the class loads.
 */
package kotlinx.coroutines.selects;

import kotlinx.coroutines.internal.Symbol;

public abstract class CoroutineStates
{
    public static final Symbol stateRegistered = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
    public static final Symbol noResult = new Symbol("NO_RESULT");
    public static final Symbol paramClause0 = new Symbol("PARAM_CLAUSE_0");
}
