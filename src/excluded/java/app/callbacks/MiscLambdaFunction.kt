/*
 * Packs many unrelated one-argument callbacks into a single Function1, with the branch fixed by
 * the kind chosen at construction. Each invoke casts p1 to the type its branch expects, so passing
 * the wrong argument for a kind throws ClassCastException instead of returning a default. The
 * branches cover editing-buffer updates, banner ad creation, Koin module registration, reading
 * SQLite results, unwrapping a context, navigation graph lookups, a night-mode check and fade
 * transitions. No state is shared between calls apart from kind.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import org.koin.core.module.Module
import org.koin.ksp.generated.defineAppModule
import org.koin.ksp.generated.defineCoreDataModule
import org.koin.ksp.generated.defineCoreUiModule
import org.koin.ksp.generated.defineDaoModule
import org.koin.ksp.generated.defineHomeModule
import org.koin.ksp.generated.defineOnBoardingModule
import org.koin.ksp.generated.defineRoomModule
import org.koin.ksp.generated.defineSettingsModule
import org.koin.ksp.generated.defineUseCaseModule

import ads.AdRequests
import editing.EditingBuffer
import hierarchy.DestinationSequences
import nav.Destination
import nav.KeepUnfoldBridge
import nav.NavEntry
import nav.NavGraphNode
import sqlite.SqliteStatement
import transition.TransitionScope
import values.TextStyleHolder

class MiscLambdaFunction(
  val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 ->
        {
          (p1 as EditingBuffer).setComposition(null)
          return Unit
        }
      1 ->
        {
          val ctx = p1 as Context
          // Builds the banner with an inline adaptive size for a 320 dp width in the current
          // orientation, then starts loading the ad before returning the view.
          return AdView(ctx).apply {
            adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ctx, 320)
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            loadAd(AdRequests.create())
          }
        }
      2 -> {
        val res = p1 as Int
        return res.toInt()
      }
      // Kinds 3 to 11 each add one generated Koin definition set to the given module and return
      // the result of that call.
      3 -> return defineAppModule(p1 as Module)
      4 -> return defineCoreDataModule(p1 as Module)
      5 -> return defineCoreUiModule(p1 as Module)
      6 -> return defineDaoModule(p1 as Module)
      7 -> return defineHomeModule(p1 as Module)
      8 -> return defineOnBoardingModule(p1 as Module)
      9 -> return defineRoomModule(p1 as Module)
      10 -> return defineSettingsModule(p1 as Module)
      11 -> return defineUseCaseModule(p1 as Module)
      12 ->
        {
          val s = p1 as SqliteStatement
          // Advances the statement by one row and returns whether a row was produced.
          return s.step()
        }
      13 ->
        {
          val s = p1 as SqliteStatement
          return buildList {
            // Reads column 0 of every remaining row. Each Long is narrowed with toInt, so values
            // outside the Int range wrap. A statement with no rows yields an empty list.
            while (s.step()) {
              val value = s.getLong(0).toInt()
              add(value)
            }
          }
        }
      14 ->
        {
          // Returns true only when no style holder was passed.
          val measured = p1 as TextStyleHolder?
          return measured == null
        }
      15 ->
        {
          val c = p1 as Context
          // Unwraps exactly one level: a ContextWrapper yields its base context, and any other
          // Context yields null.
          return (c as? ContextWrapper)?.baseContext
        }
      16 ->
        {
          val c = p1 as Context
          return (c as? ContextWrapper)?.baseContext
        }
      17 -> return NavControllerViewModel()
      18 ->
        {
          val c = p1 as Context
          return (c as? ContextWrapper)?.baseContext
        }
      19 ->
        {
          val c = p1 as Context
          // Returns the context itself when it is an Activity and null otherwise, without
          // unwrapping any wrapper.
          return c as? Activity
        }

      20 -> {
        val scrollableState = p1 as Destination
        return scrollableState.parent
      }
      21 -> {
        val destination = p1 as Destination
        // A graph continues with its start destination.
        if (destination is NavGraphNode) {
          val nodes = destination.nodes
          return nodes.findNode(nodes.startDestinationId)
        }
        return null
      }
      22 -> {
        p1 as KeepUnfoldBridge
        // Mutates the option holder in place, so the callback's result is just Unit.
        p1.singleTop = true
        return Unit
      }
      23 -> {
        return false
      }
      24 -> {
        val res = p1 as Resources
        val c = res.configuration
        // 0x30 is the night-mode mask of Configuration.uiMode. Only UI_MODE_NIGHT_YES gives true;
        // an undefined or not-night mode gives false.
        val m = c.uiMode and 0x30
        return m == Configuration.UI_MODE_NIGHT_YES
      }
      // Creates the ViewModel with a SavedStateHandle built from the creation extras.
      25 -> return BackStackEntryIdViewModel((p1 as CreationExtras).createSavedStateHandle())
      26 -> {
        // Kinds 26 and 28 pair a 700 ms fade-in with a 700 ms fade-out.
        val enterConfig = fadeIn(animationSpec = tween(durationMillis = 700))
        return enterConfig
      }
      27 -> {
        val scrollableState = p1 as TransitionScope
        val currentRecord = scrollableState.entry()
        val typedEntry = (currentRecord as NavEntry).destination
        val composeDestination = typedEntry as ComposeNavigator.Destination

        // Visits the hierarchy without taking anything from it.
        for (destination in DestinationSequences.hierarchyOf(composeDestination)) {
        }
        return null
      }
      28 -> {
        val exitConfig = fadeOut(animationSpec = tween(durationMillis = 700))
        return exitConfig
      }

      else -> return (p1 as NavEntry).id
    }
  }
}
