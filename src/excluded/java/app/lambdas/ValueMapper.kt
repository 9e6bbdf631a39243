/*
 * Turns one input into one result, choosing among about thirty unrelated conversions by the
 * integer fixed when the object is built. Most branches rebuild typed values from a saved list,
 * where each position is handed to a matching converter or restorer in ConverterRegistry or
 * PlatformConverters and then assembled into a record. Other branches read rows from a database
 * connection, apply a chosen language as the app locales, format a settings entry, filter
 * text-processing activities, or test single characters. The object keeps no state besides
 * delegate, so calls may come in any order.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import app.callbacks.ListCallback
import app.compat.LocaleDelegate
import app.compat.LocaleListAccess
import app.compat.LocaleManagerAccess
import app.config.SettingsMap
import app.context.ContextElement
import app.db.DbConnection
import app.dispatch.PopUpToBuilder
import app.font.FontStyleValue
import app.font.SynthesisValue
import app.font.WeightValue
import app.graphics.ColorValue
import app.graphics.ShadowValue
import app.graphics.colorOf
import app.i18n.LocaleTags
import app.items.Item
import app.jobs.ChildElement
import app.locale.LocaleSet
import app.model.LanguageTag
import app.prefs.KeyInfo
import app.query.getColumnIndexOrThrow
import app.results.ContextResult
import app.settings.LanguageOption
import app.state.PositionState
import app.style.AlignValue
import app.style.DecorationValue
import app.style.DirectionValue
import app.style.HeightStyle
import app.style.HyphenValue
import app.style.IndentValue
import app.style.Record9
import app.style.ShiftValue
import app.style.TransformValue
import app.style.Wrapper1
import app.style.Wrapper10
import app.style.Wrapper8
import app.unit.SizeValue
import app.unit.UnitContext
import org.koin.androidx.fragment.koin.defineFragmentFactory
import org.koin.core.module.Module

/**
 * A single function object whose behaviour is picked by [delegate].
 */
class ValueMapper(
    val delegate: Int,
) : Function1<Any?, Any?> {

    /**
     * Discards unitContext and fixes delegate at 16, so invoke then runs the branch that checks
     * for null and throws.
     */
    constructor(unitContext: UnitContext) : this(16)

    /**
     * Each branch casts p1 to the type it expects, so an input of another type throws
     * ClassCastException. A list that is too short throws IndexOutOfBoundsException. A required
     * slot that is null ends in NullPointerException from the non-null assertions.
     */
    override fun invoke(p1: Any?): Any? {
        when (delegate) {
            0 -> {
                // Expects five slots: the kind at 0, the saved value at 1, two ints at 2 and 3,
                // and a string at 4. Checks receives the string first and then the two ints. For
                // example, [kind with ordinal 6, "a", 1, 2, "x"] becomes
                // Checks(FragmentHolder("a"), "x", 1, 2).
                val list = p1 as List<*>
                val first = list[0]!! as Kind
                val second = (list[2] as Int?)!!
                val third = (list[3] as Int?)!!
                val fourth = (list[4] as String?)!!
                // The saved value at index 1 is restored by the converter that matches the kind.
                return when (first.ordinal) {
                    // In ordinals 0 through 5, a saved false or null at index 1 becomes null and
                    // is then rejected by !!, so the restored value is mandatory.
                    0 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.first.converter(list[1]) as Record4)!!,
                        fourth,
                        second,
                        third,
                    )
                    1 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.second.converter(list[1]) as Record5)!!,
                        fourth,
                        second,
                        third,
                    )
                    2 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.third.converter(list[1]) as Wrapper2)!!,
                        fourth,
                        second,
                        third,
                    )
                    3 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.fourth.converter(list[1]) as Wrapper3)!!,
                        fourth,
                        second,
                        third,
                    )
                    4 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.fifth.converter(list[1]) as RestoredItem)!!,
                        fourth,
                        second,
                        third,
                    )
                    5 -> Checks(
                        (if (list[1] == false || list[1] == null) null
                        else ConverterRegistry.sixth.converter(list[1]) as RestoredEntry)!!,
                        fourth,
                        second,
                        third,
                    )
                    // Ordinal 6 needs no converter, because the saved value is already the string
                    // the holder wraps.
                    6 -> {
                        val argument = (list[1] as String?)!!
                        Checks(
                            FragmentHolder(
                                argument,
                            ),
                            fourth,
                            second,
                            third,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val p0 = p1 as Int
                return Wrapper1(p0)
            }
            2 -> {
                val p0 = (p1 as String?)!!
                return Wrapper2(p0)
            }
            3 -> {
                val p0 = (p1 as String?)!!
                return Wrapper3(p0)
            }
            4 -> {
                val list = p1 as List<*>
                // Slots 0, 1, 2 and 7 use restorer and are tested only for null, while the other
                // slots use converter and also treat false as absent. Slots 0, 1, 2, 6 and 7 are
                // required and unwrapped to .value. Slots 3, 4, 5 and 8 stay nullable in Record4.
                val first = (if (list[0] != null)
                    ConverterRegistry.alignConverter.restorer(list[0]) as AlignValue else null)!!.value
                val second = (if (list[1] != null)
                    ConverterRegistry.directionConverter.restorer(list[1]) as DirectionValue else null)!!.value
                val third = (if (list[2] != null)
                    ConverterRegistry.sizeConverter.restorer(list[2]) as SizeValue else null)!!.value
                val fourth =
                    if (list[3] == false || list[3] == null) null
                    else ConverterRegistry.indentConverter.converter(list[3]) as IndentValue
                val fifth =
                    if (list[4] == false || list[4] == null) null
                    else PlatformConverters.optionsConverter.converter(list[4]) as Record6
                val sixth =
                    if (list[5] == false || list[5] == null) null
                    else ConverterRegistry.heightStyleConverter.converter(list[5]) as HeightStyle
                val seventh = (if (list[6] == false || list[6] == null) null
                    else PlatformConverters.lineBreakConverter.converter(list[6]) as Wrapper8)!!.value
                val eighth = (if (list[7] != null)
                    ConverterRegistry.hyphenConverter.restorer(list[7]) as HyphenValue else null)!!.value
                val ninth =
                    if (list[8] == false || list[8] == null) null
                    else PlatformConverters.motionConverter.converter(list[8]) as Record9
                return Record4(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh,
                    eighth,
                    ninth,
                )
            }
            5 -> {
                val list = p1 as List<*>
                // A saved false stands for an unspecified color.
                val first = (if (list[0] != null) {
                    if (list[0] == false) ColorValue.UNSPECIFIED else colorOf(list[0] as Int)
                } else null)!!
                val second = (if (list[1] != null)
                    ConverterRegistry.sizeConverter.restorer(list[1]) as SizeValue else null)!!.value
                val third =
                    if (list[2] == false || list[2] == null) null
                    else ConverterRegistry.weightConverter.converter(list[2]) as WeightValue
                val fourth =
                    if (list[3] == false || list[3] == null) null
                    else ConverterRegistry.fontStyleConverter.converter(list[3]) as FontStyleValue
                val fifth =
                    if (list[4] == false || list[4] == null) null
                    else ConverterRegistry.synthesisConverter.converter(list[4]) as SynthesisValue
                // Index 5 is never read, so the string is taken from index 6 and the later fields
                // shift by one relative to the record's parameter order.
                val sixth = list[6] as String?
                val seventh = (if (list[7] != null)
                    ConverterRegistry.sizeConverter.restorer(list[7]) as SizeValue else null)!!.value
                val eighth =
                    if (list[8] == false || list[8] == null) null
                    else ConverterRegistry.shiftConverter.converter(list[8]) as ShiftValue
                val ninth =
                    if (list[9] == false || list[9] == null) null
                    else ConverterRegistry.transformConverter.converter(list[9]) as TransformValue
                val tenth =
                    if (list[10] == false || list[10] == null) null
                    else ConverterRegistry.localeConverter.converter(list[10]) as LocaleSet
                val eleventh = (if (list[11] != null) {
                    if (list[11] == false) ColorValue.UNSPECIFIED else colorOf(list[11] as Int)
                } else null)!!
                val twelfth =
                    if (list[12] == false || list[12] == null) null
                    else ConverterRegistry.decorationConverter.converter(list[12]) as DecorationValue
                val thirteenth =
                    if (list[13] == false || list[13] == null) null
                    else ConverterRegistry.shadowConverter.converter(list[13]) as ShadowValue
                // The sixth parameter and the trailing ones keep their defaults.
                return Record5(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    featureSettings = sixth,
                    letterSpacing = seventh,
                    shift = eighth,
                    transform = ninth,
                    locales = tenth,
                    background = eleventh,
                    decoration = twelfth,
                    shadow = thirteenth,
                )
            }
            6 -> {
                val list = p1 as List<*>
                val first = (list[0] as Boolean?)!!
                // The two slots are swapped on the way in. The unwrapped match value from index 1
                // becomes the first argument of Record6, and the boolean from index 0 becomes the
                // second.
                val second = (if (list[1] == false || list[1] == null) null
                    else PlatformConverters.matchConverter.converter(list[1]) as Wrapper7)!!.value
                return Record6(
                    second,
                    first,
                )
            }
            7 -> {
                val p0 = p1 as Int
                return Wrapper7(p0)
            }
            8 -> {
                val p0 = p1 as Int
                return Wrapper8(p0)
            }
            9 -> {
                val list = p1 as List<*>
                // The linearity value at index 0 is required, and so is the boolean at index 1.
                // They are passed to Record9 in that same order.
                val first = (if (list[0] == false || list[0] == null) null
                    else PlatformConverters.linearityConverter.converter(list[0]) as Wrapper10)!!.value
                val second = (list[1] as Boolean?)!!
                return Record9(
                    first,
                    second,
                )
            }
            10 -> {
                val p0 = p1 as Int
                return Wrapper10(p0)
            }
            11 -> {
                return p1 as Item
            }
            12 -> {
                val connection = p1 as DbConnection
                // Reads every row of codes_table and looks up the three columns by name, so a
                // missing column throws before any row is read. An empty table yields an empty
                // list.
                val statement = connection.prepare("SELECT * FROM codes_table")
                try {
                    val categoryIndex = getColumnIndexOrThrow(statement, "category")
                    val codeIndex = getColumnIndexOrThrow(statement, "code")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val list = mutableListOf<LanguageTag>()
                    while (statement.step()) {
                        // Narrowing to Short wraps values outside its range. For example, a stored
                        // category of 40000 becomes -25536.
                        val category = statement.getLong(categoryIndex).toShort()
                        val code = statement.getText(codeIndex)
                        val description = statement.getText(descriptionIndex)
                        list.add(LanguageTag(category, code, description))
                    }
                    return list
                } finally {
                    // Runs on every exit path, including a throwing lookup or step, so the
                    // statement is always released.
                    statement.close()
                }
            }
            13 -> {
                val list = p1 as List<*>
                // ListCallback receives the whole list together with offset 2, not a copy of the
                // tail.
                return PositionState(
                    list[0] as Int,
                    list[1] as Float,
                    ListCallback(list, 2),
                )
            }
            14 -> {
                // Only the cast matters here: any Context gives the same ContextResult object, and
                // anything else throws.
                p1 as Context
                return ContextResult
            }
            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                // Byte arrays are listed element by element, because their own toString does not
                // show the contents. A key named k holding bytes 1 and -2 renders as "  k = [1,
                // -2]". A null value renders as "  k = null".
                val text = if (value is ByteArray) {
                    value.joinToString(separator = ", ", prefix = "[", postfix = "]")
                } else {
                    entry.value.toString()
                }
                return "  " + (entry.key as KeyInfo).name + " = " + text
            }
            16 -> {
                // A value of the expected type can never arrive here.
                p1!!
                throw ClassCastException()
            }
            17 -> {
                // Applies the chosen language as the application locales.
                val language = p1 as LanguageOption
                val locales = LocaleTags.forLanguageTags(language.code)
                // From API 33 the locale manager call is used, and the call is skipped when no
                // manager is returned. Older versions update the stored requested locales only
                // when they differ from the new ones.
                if (Build.VERSION.SDK_INT >= 33) {
                    val localeManager = LocaleDelegate.localeManager()
                    if (localeManager != null) {
                        LocaleManagerAccess.setApplicationLocales(
                            localeManager,
                            LocaleListAccess.forLanguageTags(locales.impl.toLanguageTags()),
                        )
                    }
                } else if (locales != LocaleDelegate.requestedLocales) {
                    // The stored value is replaced and then applied inside the same lock, so
                    // concurrent callers cannot interleave the assignment and the apply.
                    synchronized(LocaleDelegate.lock) {
                        LocaleDelegate.requestedLocales = locales
                        LocaleDelegate.applyLocales()
                    }
                }
                return Unit
            }
            18 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }
            19 -> {
                // Reports true only for a null input, and false for any non-null value.
                return p1 == null
            }
            20 -> {
                // Plain-text PROCESS_TEXT handlers this app may start.
                val context = p1 as Context
                // Queries activities that accept the PROCESS_TEXT action with plain text, with no
                // query flags. Entries from this app are always kept. Entries from other packages
                // are kept only when they are exported and either declare no permission or hold a
                // permission this app has been granted, where 0 is
                // PackageManager.PERMISSION_GRANTED.
                return context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0).filter { info: ResolveInfo ->
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        val permission = activityInfo.permission
                        activityInfo.exported && (permission == null || context.checkSelfPermission(permission) == 0)
                    } else {
                        true
                    }
                }
            }
            21 -> {
                // Branches 21 through 26 each test one character. Branch 22 repeats the hyphen
                // test of 21, and branch 25 repeats the colon test of 24.
                return (p1 as Char) == '-'
            }
            22 -> {
                return (p1 as Char) == '-'
            }
            23 -> {
                val character = p1 as Char
                // Accepts the letter in either case.
                return character == 'T' || character == 't'
            }
            24 -> {
                return (p1 as Char) == ':'
            }
            25 -> {
                return (p1 as Char) == ':'
            }
            26 -> {
                // Only the ASCII digits 0 to 9 pass, so other Unicode digits are rejected.
                return (p1 as Char) in '0'..'9'
            }
            27 -> {
                // A null input or an element of another type yields null rather than throwing.
                val element = p1 as ContextElement?
                return element as? ChildElement
            }
            28 -> {
                // Passes the Koin module to defineFragmentFactory and returns whatever that call
                // returns.
                return defineFragmentFactory(p1 as Module)
            }
            else -> {
                // Every delegate not matched above, including negatives and values over 28, ends
                // here. Because generics are erased, the cast only checks that p1 is a Map, so
                // keys and values of other types are not caught until they are used.
                val p0 = p1 as Map<String, String>
                return SettingsMap(p0)
            }
        }
    }
}
