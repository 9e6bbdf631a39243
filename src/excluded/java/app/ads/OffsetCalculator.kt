package app.ads

import m0.z_2

/**
 * Computes the offset of the page indicator; [orientation] 0 moves it vertically, otherwise horizontally.
 */
class OffsetCalculator(
    @JvmField val pageToIndex: ha.l_2,
    @JvmField val state: z_2,
    @JvmField val itemCount: Int,
    @JvmField val itemSize: Int,
    @JvmField val itemSpacing: Int,
    @JvmField val orientation: Int,
) : ha.l_2 {

    override fun invoke(p1: Any?): Any? {
        val currentPage = state.d.b.h()
        val currentIndex = (pageToIndex.invoke(currentPage) as Number).toInt()
        val scrollPosition = state.d
        val offsetFraction = scrollPosition.c.h()
        // The neighbour page follows the sign of the scroll fraction. A zero fraction picks the
        // current page, so the distance is 0.
        val nextDistance = ((pageToIndex.invoke(scrollPosition.b.h() + Math.signum(offsetFraction).toInt()) as Number)
            .toInt() - currentIndex).toFloat()
        // E.g. index 2, fraction -0.25, neighbour index 1: distance -1, position 1.75.
        val position = Math.abs(offsetFraction) * nextDistance + currentIndex
        val lastIndex = itemCount - 1
        // Kept within 0 to itemCount - 1. No items gives an upper bound of 0.
        val clamped = ja.a_2.i(position, 0.0f, (if (lastIndex < 0) 0 else lastIndex).toFloat())
        // E.g. size 10, spacing 4, position 1.75 gives 24.5, truncated to 24.
        val offset = ((itemSize + itemSpacing) * clamped).toInt()
        // x is packed into the high 32 bits, y into the low 32 bits
        val packed = when (orientation) {
            // Orientation 0 puts the offset in y and leaves x at 0.
            0 -> (0L shl 32) or (offset.toLong() and 0xffffffffL)
            else -> (offset.toLong() shl 32) or (0L and 0xffffffffL)
        }
        return x3.n_2(packed)
    }
}
