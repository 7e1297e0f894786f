/*
 * Wraps a LikesViewModel as a no-argument function. caseIndex picks the method the call forwards
 * to: 0 calls reloadGenres, 1 calls onNextChosen, and any other value calls startTheMusicShow. For
 * 0, 1 and 2, the reported name and signature match the method called.
 */
package app.genre.ui

import app.likes.sync.LikesViewModel

class ViewModelActionRef(
    val caseIndex: Int,
    receiver: LikesViewModel
) : kotlin.jvm.internal.FunctionReferenceImpl(
    0,
    receiver,
    LikesViewModel::class.java,
    when (caseIndex) {
        1 -> "onNextChosen"
        2 -> "startTheMusicShow"
        else -> "reloadGenres"
    },
    when (caseIndex) {
        1 -> "onNextChosen()V"
        2 -> "startTheMusicShow()V"
        else -> "reloadGenres()V"
    },
    0
),
    kotlin.jvm.functions.Function0<Any?> {

    override fun invoke() {
        when (caseIndex) {
            0 -> (receiver as LikesViewModel).reloadGenres()
            1 -> (receiver as LikesViewModel).onNextChosen()
            else -> (receiver as LikesViewModel).startTheMusicShow()
        }
    }
}
