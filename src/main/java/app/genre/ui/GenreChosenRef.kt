/*
 * Wraps a LikesViewModel as a one-argument function, so that calling it with a GenreContent
 * forwards that genre to onGenreChosen on the same view model.
 */
package app.genre.ui

import app.model.GenreContent
import app.likes.sync.LikesViewModel

class GenreChosenRef(
    receiver: LikesViewModel
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    LikesViewModel::class.java,
    "onGenreChosen",
    "onGenreChosen(Lkz/brivarix/hitter_domain/entities/GenreContent;)V",
    0
),
    kotlin.jvm.functions.Function1<GenreContent, Any?> {

    override fun invoke(genre: GenreContent) {
        (receiver as LikesViewModel).onGenreChosen(genre)
    }
}
