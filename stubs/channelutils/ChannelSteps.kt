// Stands in for kotlinx.coroutines' internal ReceiveChannel.cancelConsumed(cause) in the plain-function form the
// copied flow code calls: cancels the channel, with a CancellationException carrying cause when there is one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channelutils

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed as cancelConsumedLibrary

fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) = channel.cancelConsumedLibrary(cause)
