/*
 * Three builders each fill a LazyListScope with one itemList call, forwarding their stored state,
 * spacing and item source and wrapping a body in composableLambdaInstance under its own integer
 * key. They differ in the leading lambda, the item factory, the wrapped body, the lambda before
 * 810 and the tags given to ItemSourceKeyLambda and the factory.
 */
package app.flags

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.composables.HundredLambda
import app.composables.SearchComposableSingletons
import app.details.LazyItemLambda
import app.grid.GridItemFactory
import app.home.compose.ComposableLambdas
import app.home.compose.LogoBackgroundLambda
import app.home.compose.Return100Lambda
import app.lazy.ItemProvider
import app.pager.ItemSource
import app.pager.ItemSourceKeyLambda
import app.pager.ItemSourceLambda
import app.ui4.itemList

/**
 * extra must be a zero-argument function, since invoke casts it to () -> Any? and any other shape
 * fails there.
 */
internal class LazyListContentBuilder(
	private val state: ItemProvider,
	private val spacing: Int,
	private val itemsSource: ItemSource,
	private val itemContent: () -> Any?,
	private val index: Int,
	private val content: (Any?) -> Any?,
	private val extra: Function<*>
) : Function1<LazyListScope, Unit> {
	override fun invoke(scope: LazyListScope) {
		itemList(
			scope,
			this.state,
			ItemKeyProvider,
			null,
			this.spacing,
			null,
			ItemSourceKeyLambda(itemsSource, 6),
			ItemSourceLambda(
				itemsSource,
				itemContent,
				index,
				2
			),
			null,
			composableLambdaInstance(
				-20335769,
				true,
				LogoBackgroundLambda(content, extra as () -> Any?)
			),
			ItemListDefaults.emptyContent,
			810,
		)
	}

}

/**
 * Unlike the others, extra is a String, passed straight to LogoBackgroundLambda with content and a
 * trailing 0.
 */
internal class LazyListContentBuilder2(
	private val state: ItemProvider,
	private val spacing: Int,
	private val itemsSource: ItemSource,
	private val itemContent: () -> Any?,
	private val index: Int,
	private val extra: String,
	private val content: (Any?) -> Any?
) : Function1<LazyListScope, Unit> {
	override fun invoke(scope: LazyListScope) {
		itemList(
			scope,
			this.state,
			Return100Lambda,
			null,
			spacing,
			null,
			ItemSourceKeyLambda(this.itemsSource, 7),
			ItemSourceLambda(
				this.itemsSource,
				this.itemContent,
				this.index,
				3
			),
			null,
			composableLambdaInstance(
				-940295155,
				true,
				LogoBackgroundLambda(this.extra, this.content, 0)
			),
			ComposableLambdas.composableFive,
			810,
		)
	}

}

/**
 * extra must be a three-argument function, as invoke casts it to Function3 for LazyItemLambda.
 */
internal class LazyListContentBuilder3(
	private val state: ItemProvider,
	private val spacing: Int,
	private val itemsSource: ItemSource,
	private val itemContent: () -> Any?,
	private val index: Int,
	private val content: (Any?) -> Any?,
	private val extra: Function<*>
) : Function1<LazyListScope, Unit> {
	override fun invoke(scope: LazyListScope) {
		// Items come from GridItemFactory, which also receives state, rather than from
		// ItemSourceLambda as in the other two.
		itemList(
			scope,
			this.state,
			HundredLambda,
			null,
			spacing,
			null,
			ItemSourceKeyLambda(this.itemsSource, 10),
			GridItemFactory(
				this.itemsSource,
				this.state,
				6
			),
			null,
			composableLambdaInstance(
				-386934413,
				true,
				LazyItemLambda(this.itemContent, this.index, this.content, this.extra as Function3<*, *, *, *>, 2)
			),
			SearchComposableSingletons.lambda5,
			810,
		)
	}
}
