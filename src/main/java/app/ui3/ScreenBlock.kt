/*
 * Follows the same dispatcher pattern as ComposableBlock: invoke casts its arguments to a composer
 * and Int flags, and renderContent picks a branch by kind. Kinds 0 to 10 and 12 cast the stored
 * fields and forward them to theme, popup, list item, widget, text, navigation and other
 * composables. Kind 11 lays out a track screen in three constrained rows. Every other kind,
 * including the 13 set by the pager constructor, lays out a back header above paged content. Five
 * constructors fill the same six fields, but which field holds what depends on the constructor.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.animation.TransitionSpec
import app.compose.ComposeSupport
import app.genre.ui.ConstraintBuilder
import app.graphics.ShapeSpec
import app.grid.GridItemScope
import app.interaction.PressSource
import app.layout.PaddingSpec
import app.material.ColorPalette
import app.material.MessageHostState
import app.material.MessageStyle
import app.material.ShapeScheme
import app.material.TypeScheme
import app.measure.SubcomposeState
import app.model.Track
import app.nav.RouteController
import app.pager.PagerScreenState
import app.painter.IconPainter
import app.player.compose.ScreenComposables
import app.player.state.SidebarSelectionState
import app.screens2.ConstraintBlock2
import app.session2.ConstraintSetBuilder
import app.text.TextOptions
import app.textfield.ComposeChangedUtils
import app.theme.TextStyling
import app.ui4.ComposeUtilsKt
import app.widgets.WidgetComposables
import app.window.PopupHost
import app.window.PopupOptions
import app.window.PopupPlacement
import kotlin.jvm.internal.Lambda
import kz.brivarix.player_service.screen.FirstRowConstraint
import kz.brivarix.player_service.screen.LastRowConstraint
import navigation.route.RootGraphNavigator

/**
 * Fields are untyped slots that each branch casts for its own kind, so a block whose field types
 * don't match its kind throws ClassCastException when rendered.
 */
class ScreenBlock : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * A value outside 0 to 12 reaches the header-and-pager branch rather than throwing.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val modifier: Any?
    @JvmField val extra: Any?
    @JvmField val content: Any?
    @JvmField val defaults: Int
    /**
     * Usually holds the caller's changed flags, but the list and grid item kinds read it as the
     * item index.
     */
    @JvmField val changed: Int

    // Track screen laid out in three constrained rows
    constructor(
        scope: ConstraintSetBuilder,
        callback: Function0<*>,
        track: Track,
        selection: SidebarSelectionState,
        flags: Int,
    ) : super(2) {
        // Kind is fixed at 11 and changed at 6; the selection state goes into content, where the
        // bottom row reads it.
        this.kind = 11
        this.target = scope
        this.modifier = callback
        this.extra = track
        this.content = selection
        this.defaults = flags
        this.changed = 6
    }

    // Header with a back action above paged content
    constructor(
        scope: ConstraintSetBuilder,
        callback: Function0<*>,
        onBack: Function0<*>,
        flags: Int,
        pagerState: PagerScreenState,
    ) : super(2) {
        // Kind 13 is handled by the final else branch of renderContent, which reads onBack from
        // extra and the pager state from content.
        this.kind = 13
        this.target = scope
        this.modifier = callback
        this.extra = onBack
        this.defaults = flags
        this.content = pagerState
        this.changed = 0
    }

    /**
     * Item constructor for kinds 5 and 6, where the roles shift: the item scope goes in modifier,
     * the key in target and the index in changed. The flags go in defaults, which gets its low bit
     * set at render time.
     */
    constructor(
        itemScope: Any?,
        key: Any?,
        index: Int,
        onItem: Function0<*>,
        itemContent: Function4<*, *, *, *, *>,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = itemScope
        this.target = key
        this.changed = index
        this.extra = onItem
        this.content = itemContent
        this.defaults = flags
    }

    /**
     * General constructor with target first; the block is stored in content, and both flag words
     * pass through unchanged.
     */
    constructor(
        target: Any?,
        modifierValue: Any?,
        extraValue: Any?,
        block: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.target = target
        this.modifier = modifierValue
        this.extra = extraValue
        this.content = block
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Same slots as the general constructor but with the Modifier first, matching kinds 7, 8 and
     * 9, which read modifier as a Modifier.
     */
    constructor(
        modifier: Modifier,
        target: Any?,
        extraValue: Any?,
        contentValue: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.target = target
        this.extra = extraValue
        this.content = contentValue
        this.changed = changed
        this.defaults = defaults
    }

    fun renderContent(composer: Composer, flags: Int) {
        // Composer.Empty marks a slot with nothing remembered yet, and the remembered-constraint
        // steps below compare against it.
        val empty = Composer.Empty
        val base: Modifier = Modifier
        when (kind) {
            0 -> {
                // For the forwarding kinds, changed gets its low bit set before conversion (e.g. 6
                // becomes 7), while defaults passes through unchanged.
                ComposeChangedUtils.crossfadeLegacy(
                    target, modifier as Modifier, extra as TransitionSpec,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
            1 -> {
                WidgetComposables.clickableBox(
                    target as Function0<Unit>, modifier as Modifier, extra as PressSource,
                    content as Function2<Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
            2 -> {
                ComposeSupport.appTheme(
                    target as ColorPalette, modifier as ShapeScheme, extra as TypeScheme,
                    content as Function2<Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            3 -> {
                androidx.compose.ui.layout.a_2.d(
                    target as SubcomposeState, modifier as Modifier,
                    extra as Function2<Any?, Any?, Any?>, content as Function2<Any?, Any?, Any?>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            4 -> {
                PopupHost.popup(
                    target as PopupPlacement, modifier as Function0<Unit>, extra as PopupOptions,
                    content as Function2<Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            5 -> {
                // List item: the index comes from changed, and the flag word is built from
                // defaults with its low bit set, matching how the item constructor stores them.
                kotlin.jvm.internal.k_2.U(
                    modifier as androidx.compose.foundation.lazy.a_2, target, changed,
                    extra as Function0<Any?>, content as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(defaults or 1)
                )
                return
            }
            6 -> {
                // Grid counterpart of kind 5 with the same field roles, except that modifier must
                // be a GridItemScope.
                kotlin.jvm.internal.k_2.V(
                    modifier as GridItemScope, target, changed,
                    extra as Function0<Any?>, content as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(defaults or 1)
                )
                return
            }
            7 -> {
                // Text field: the Modifier comes first, then the text from target, a change
                // callback from extra and options from content.
                ScreenComposables.textField(
                    modifier as Modifier, target as String, extra as Function1<Any?, Unit>, content as TextOptions,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            8 -> {
                ComposeUtilsKt.iconLabel(
                    modifier as Modifier, target as IconPainter, extra as String, content as TextStyling,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            9 -> {
                WidgetComposables.actionButton(
                    modifier as Modifier, target as Function0<Unit>, extra as PaddingSpec, content as ShapeSpec,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            10 -> {
                // Here modifier carries the Throwable to show, not a Modifier.
                WidgetComposables.errorMessage(
                    target as MessageHostState, modifier as Throwable, extra as MessageStyle, content as Function0<Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            11 -> {
                // Same skip check as in ComposableBlock: flags 2 gives (2 and 0xb) xor 2 = 0,
                // which allows skipping when the composer is skipping, while flags 3 gives 1 and
                // always runs the body.
                if (((flags and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // References come out in top, middle, bottom order; the top and bottom rows use
                // fixed anchor constraints, while the middle row's constraint depends on both.
                val refs = ComposeLayoutHelper.createRefs(target as ConstraintSetBuilder)
                val topRef = refs.first()
                val middleRef = refs.second()
                val bottomRef = refs.third()
                val topModifier = ConstraintSetBuilder.constrainAs(base, topRef, FirstRowConstraint.instance)
                val track = extra as Track
                // The top row gets the track, with 64 as its flag word and 0 as the last argument.
                kotlin.jvm.internal.k_2.I(topModifier, track, composer, 64, 0)
                val fillModifier = androidx.compose.foundation.layout.d_2.d()
                val composerImpl = composer as ComposerImpl
                // constraint of the middle row, remembered per top/bottom reference
                composerImpl.startReplaceableGroup(511388516)
                // Both references are checked with non-short-circuit or so the composer records
                // each. The middle constraint is rebuilt with 9 as its kind when either reference
                // changes or nothing is remembered, and is stored for reuse.
                val refsChanged = composerImpl.changed(topRef) or composerImpl.changed(bottomRef)
                var middleConstraint = composerImpl.rememberedValue()
                if (refsChanged || middleConstraint === empty) {
                    middleConstraint = ConstraintBlock2(topRef, bottomRef, 9)
                    composerImpl.updateRememberedValue(middleConstraint)
                }
                composerImpl.endReplaceableGroup()
                kotlin.jvm.internal.k_2.J(
                    ConstraintSetBuilder.constrainAs(fillModifier, middleRef, middleConstraint as Function1<Any?, Unit>),
                    track, composerImpl, 64
                )
                // The bottom row receives the track and the selection state. Its flag word moves
                // bits 4 to 6 of defaults to bits 7 to 9 and adds 0x40, e.g. defaults 0x10 gives
                // 0x80 or 0x40 = 0xC0.
                kotlin.jvm.internal.k_2.H(
                    ConstraintSetBuilder.constrainAs(base, bottomRef, LastRowConstraint.instance), track,
                    content as SidebarSelectionState, composerImpl, defaults shl 3 and 0x380 or 0x40, 0
                )
                return
            }
            12 -> {
                // Navigation host: the navigator comes from target, the controller from extra and
                // the route list from content.
                kotlin.jvm.internal.k_2.c0(
                    modifier as Modifier, target as RootGraphNavigator, extra as RouteController, content as List<*>,
                    composer,
                    ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
            else -> {
                // Reached by kind 13 and any other unmatched kind; the same skip check runs before
                // the header and pager are built.
                if (((flags and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val refs = ComposeLayoutHelper.createRefs(target as ConstraintSetBuilder)
                val headerRef = refs.first()
                val pagerRef = refs.second()
                // The header is bound to the first reference with a fixed constraint builder and
                // gets onBack from extra. Its flag word moves bits 1 to 3 of defaults to bits 4 to
                // 6, e.g. defaults 2 gives 0x10.
                ScreenComposables.backHeader(
                    androidx.compose.foundation.layout.a_2.s(
                        ConstraintSetBuilder.constrainAs(base, headerRef, ConstraintBuilder.instance), 16f, 0.0f, 2
                    ),
                    extra as Function0<Unit>, composer, defaults shl 3 and 0x70
                )
                val composerImpl = composer as ComposerImpl
                // constraint of the pager, remembered per header reference
                composerImpl.startReplaceableGroup(1157296644)
                val refChanged = composerImpl.changed(headerRef)
                val remembered = composerImpl.rememberedValue()
                val pagerConstraint = if (refChanged || remembered === empty) {
                    ComposeLayoutHelper.rememberConstraint(headerRef, 22, composerImpl)
                } else {
                    remembered
                }
                composerImpl.endReplaceableGroup()
                // The pager is bound to the second reference with that constraint, takes the pager
                // state from content and gets 0 as its flag word.
                ScreenComposables.pagedContent(
                    ConstraintSetBuilder.constrainAs(base, pagerRef, pagerConstraint as Function1<Any?, Unit>),
                    content as PagerScreenState, composerImpl, 0
                )
                return
            }
        }
    }

    /**
     * Casts p1 to a Composer and p2 to a Number truncated to Int, renders, and always returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
