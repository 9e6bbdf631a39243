package coroutine;

import internal.SlotKey;

/**
 * Shared marker keys, one static instance each, created once when the class loads.
 */
public abstract class CoroutineStates
{
    public static final SlotKey stateRegistered = new SlotKey("STATE_REG");
    public static final SlotKey stateCompleted = new SlotKey("STATE_COMPLETED");
    public static final SlotKey stateCancelled = new SlotKey("STATE_CANCELLED");
    public static final SlotKey noResult = new SlotKey("NO_RESULT");
    public static final SlotKey paramClause0 = new SlotKey("PARAM_CLAUSE_0");
}
