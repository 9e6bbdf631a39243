/*
 * Turns the editor's current text value and layout into a CursorAnchorInfo for the input method,
 * or gives null when any needed layout state is missing or detached. buildCursorAnchorInfo reads
 * coordinates and the layout result from selectionState and the value from textProvider. It then
 * works out a text-to-screen matrix and fills one reused builder. Every build that passes the null
 * checks sets the matrix and selection range; the insertion marker, composing-text character
 * bounds, editor bounds and text direction are added only when their include flags are set.
 * Visibility flags for the marker and each character come from testing their rectangles against
 * the container bounds, given in text layout coordinates.
 */
package app.callbacks

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import app.coroutines.TaskHandle
import app.coroutines.TaskScope
import app.graphics.MatrixHelpers
import app.layout.BoundsCollector
import app.layout.PackedRange
import app.layout.RangeOps
import app.math.MathOps
import app.node.LayoutCoords
import app.style.Direction
import app.util.AppUtils
import kotlin.jvm.internal.Ref

/**
 * Builds [CursorAnchorInfo] from the current text value, the layout coordinates and the text layout result.
 */
class CursorAnchorInfoUpdater(
    val textProvider: TextStateHolder,
    val selectionState: LayoutStateHolder,
    val bounds: SessionState,
    val scope: TaskScope,
) {
    var layoutResult: TaskHandle? = null

    /**
     * Each flag is copied into a local once per build, so a change made during a build only counts
     * from the next call. All four start false, so by default only the matrix and selection range
     * are set.
     */
    var includeInsertionMarker = false
    var includeComposingText = false
    var includeEditorBounds = false
    var includeTextDirection = false

    /**
     * The builder, matrixValues and matrix are reused across calls rather than allocated per
     * build. The builder is reset at the start of each build, so marker or character data from an
     * earlier call is not carried over.
     */
    val builder = CursorAnchorInfo.Builder()
    val matrixValues = MatrixHelpers.newValues()
    val matrix = Matrix()

    /**
     * Builds the cursor anchor info for the current state of the editor. If any of the state required for the cursor anchor info is
     * missing, returns null.
     */
    fun buildCursorAnchorInfo(): CursorAnchorInfo? {
        // Make sure all required objects are non-null, and return null if any are null.
        val textLayoutCoordinates =
            selectionState.textCoordinates()?.takeIf { it.isAttached() }
                ?: return null
        val containerLayoutCoordinates =
            (selectionState.containerCoordinates.value as LayoutCoords?)?.takeIf { it.isAttached() }
                ?: return null
        val rootCoordinates =
            selectionState.decorationCoordinates()?.takeIf { it.isAttached() }
                ?: return null
        // Without a layout result there are no cursor or character rectangles to report, so the
        // whole build is abandoned.
        val textLayoutResult =
            selectionState.layoutResult()
                ?: return null

        val value = textProvider.currentValue()
        MatrixHelpers.reset(matrixValues)
        // matrixValues takes the text-to-screen transform and is copied into matrix, which is
        // handed to the builder. Every rectangle set below therefore stays in text layout
        // coordinates.
        textLayoutCoordinates.transformToScreen(matrixValues)
        MatrixHelpers.setFrom(matrix, matrixValues)

        // Bounds of the container and of the decoration, relative to the text layout.
        val containerBounds = MathOps.boundsOf(containerLayoutCoordinates)
            .translate(textLayoutCoordinates.localPositionOf(containerLayoutCoordinates, 0L))
        val rootBounds = MathOps.boundsOf(rootCoordinates)
            .translate(textLayoutCoordinates.localPositionOf(rootCoordinates, 0L))

        val text = value.selection
        val composition = value.composition
        val includeInsertionMarker = this.includeInsertionMarker
        val includeComposingText = this.includeComposingText
        val includeEditorBounds = this.includeEditorBounds
        val includeTextDirection = this.includeTextDirection

        val builder = builder.apply {
            reset()
            setMatrix(matrix)
            val selectionStart = PackedRange.start(text)
            val selectionEnd = PackedRange.end(text)
            setSelectionRange(selectionStart, selectionEnd)
            // A negative selection start skips the marker, since there is no offset to ask
            // cursorRect for.
            if (includeInsertionMarker && selectionStart >= 0) {
                // The upper 32 bits of size give the width. With a width of 300 and a cursor left
                // of 304, the marker sits at x = 300; a negative left becomes 0.
                val cursorRect = textLayoutResult.cursorRect(selectionStart)
                // Keep the marker within the width of the layout.
                val x = MathOps.clamp(
                    cursorRect.left,
                    0f,
                    (textLayoutResult.size shr 32).toInt().toFloat()
                )
                // The insertion marker is a vertical line, so its visibility is decided by its two ends.
                val topVisible = AppUtils.contains(containerBounds, x, cursorRect.top)
                val bottomVisible = AppUtils.contains(containerBounds, x, cursorRect.bottom)
                val isRtl = textLayoutResult.directionAt(selectionStart) == Direction.Rtl
                var insertionMarkerFlags = 0

                // Both ends inside sets only the visible flag, and both outside sets only the
                // invisible flag. One end of each sets both flags, marking a partly clipped
                // marker.
                if (topVisible || bottomVisible) insertionMarkerFlags =
                    insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                if (!topVisible || !bottomVisible) insertionMarkerFlags =
                    insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                if (isRtl) {
                    insertionMarkerFlags =
                        insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
                }
                setInsertionMarkerLocation(
                    x,
                    cursorRect.top,
                    cursorRect.bottom,
                    cursorRect.bottom,
                    insertionMarkerFlags
                )
            }
            if (includeComposingText) {
                // A null composition maps to -1 for both ends, and an empty one has start equal to
                // end. Either way the check below skips the composing text and its character
                // bounds.
                val compositionStart = composition?.let { PackedRange.start(it.packed) } ?: -1
                val compositionEnd = composition?.let { PackedRange.end(it.packed) } ?: -1
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    setComposingText(
                        compositionStart, value.text.subSequence(compositionStart, compositionEnd)
                    )
                    val compositionRange = compositionEnd - compositionStart
                    // Four floats per character, in left, top, right, bottom order. A composition
                    // from 5 to 8 needs 12 floats, and character 6 reads indices 4 to 7.
                    val rectArray = FloatArray(compositionRange * 4)
                    val textPaint = textLayoutResult.paragraphs
                    val rectRange = RangeOps.pack(compositionStart, compositionEnd)
                    textPaint.requireStart(PackedRange.start(rectRange))
                    textPaint.requireEnd(PackedRange.end(rectRange))
                    // Starts at 0 to match the loop below, which expects the first composed
                    // character's bounds at index 0.
                    val arrayStart = Ref.IntRef()
                    arrayStart.element = 0
                    val rectProvider = BoundsCollector(
                        rectRange,
                        rectArray,
                        arrayStart,
                        kotlin.jvm.internal.u_2(),
                    )

                    // The loop below reads rectArray right after this call, so the character
                    // bounds it reports are what the collector wrote while the paragraphs covering
                    // rectRange were walked.
                    RangeOps.forEachParagraph(textPaint.infos, rectRange, rectProvider)

                    for (i in compositionStart until compositionEnd) {
                        val rectIndex = (i - compositionStart) * 4
                        val left = rectArray[rectIndex]
                        val top = rectArray[rectIndex + 1]
                        val right = rectArray[rectIndex + 2]
                        val bottom = rectArray[rectIndex + 3]
                        // Strict comparisons mean that an edge merely touching the container does
                        // not count as overlap. A right edge equal to containerBounds.left gives
                        // no visible flag.
                        val rectOverlapsHolder =
                            left < containerBounds.right && containerBounds.left < right &&
                                containerBounds.top < bottom && top < containerBounds.bottom
                        // Part of the character lies outside the container if either corner does.
                        val rectIsFullyVisible =
                            AppUtils.contains(containerBounds, left, top) && AppUtils.contains(
                                containerBounds,
                                right,
                                bottom
                            )

                        // As with the marker, a character that overlaps but is not fully contained
                        // gets both visibility flags, and one wholly outside gets only the
                        // invisible flag.
                        var characterBoundsFlags = 0
                        if (rectOverlapsHolder) characterBoundsFlags =
                            characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                        if (!rectIsFullyVisible) characterBoundsFlags =
                            characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        if (textLayoutResult.directionAt(i) == Direction.Rtl) {
                            characterBoundsFlags =
                                characterBoundsFlags or CursorAnchorInfo.FLAG_IS_RTL
                        }
                        addCharacterBounds(
                            i,
                            left,
                            top,
                            right,
                            bottom,
                            characterBoundsFlags
                        )
                    }
                }
            }
            val sdkInt = Build.VERSION.SDK_INT
            // Editor bounds are only set from API 33 on.
            if (sdkInt >= 33 && includeEditorBounds) {
                Api33Impl.setEditorBoundsInfo(this, rootBounds)
            }
            // Only set from API 34 on.
            if (sdkInt >= 34 && includeTextDirection) {
                Api34Impl.setTextDirection(this, textLayoutResult, containerBounds)
            }
        }
        return builder.build()
    }
}
