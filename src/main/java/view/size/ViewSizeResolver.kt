/*
 * Resolves a view's pixel size for Coil, returning at once when layout params or the measured size
 * give both dimensions. Otherwise size() suspends and registers a pre-draw listener that retries
 * computeSize on each draw pass and resumes the coroutine the first time it succeeds. The listener
 * is removed on success or on cancellation, and equality depends only on the view and the padding
 * flag.
 */
package view.size

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import com.google.android.gms.internal.measurement.l3_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A simple implementation of [SizeResolver] that computes the size of the current view.
 */

class ViewSizeResolver(
  private val view: View,
  private val subtractPadding: Boolean,
) : SizeResolver {

  override suspend fun size(): Size = computeSize() ?: suspendCancellableCoroutine { continuation ->
    val viewTreeObserver = view.viewTreeObserver
    val preDrawListener = PreDrawListener(viewTreeObserver, continuation)
    viewTreeObserver.addOnPreDrawListener(preDrawListener)

    // Cancellation removes the listener so a cancelled request does not stay on the observer.
    continuation.invokeOnCancellation { removeOnPreDrawListener(viewTreeObserver, preDrawListener) }
  }

  private inner class PreDrawListener(
    val viewTreeObserver: ViewTreeObserver,
    val continuation: CancellableContinuation<Size>,
  ) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Guards against resuming twice if another pre-draw pass runs before the removal takes effect.
     */
    var isResumed = false

    override fun onPreDraw(): Boolean {
      val size = computeSize()
      if (size != null && !isResumed) {
        isResumed = true
        removeOnPreDrawListener(this.viewTreeObserver, this)
        continuation.resume(size)
      }
      // Returning true lets the draw proceed whether or not a size was found.
      return true
    }

  }

  private fun computeSize(): Size? {
    val params = view.layoutParams
    val paramWidth =  params?.width ?: -1

    // Check if the view has a constrained width and/or height.
    var widthState: Dimension? = null
    val viewWidth = view.width
    val horizontalPadding = if(subtractPadding) {
      view.paddingLeft + view.paddingRight
    } else {
      0
    }
    widthState = if (paramWidth == -2 /*ViewGroup.LayoutParams.WRAP_CONTENT*/) {
      Dimension.Undefined
    } else {
      when {
        // Layout params win over the measured width: params 200 with padding 16 plus 16 give 168,
        // while a negative param such as the -1 default falls through to the view width.
        paramWidth - horizontalPadding > 0 -> Dimension(paramWidth - horizontalPadding)
        viewWidth - horizontalPadding > 0 -> Dimension(viewWidth - horizontalPadding)
        else -> null
      }
    }

    // Returning null here makes size() wait for a later pre-draw pass.
    if (widthState == null) return null

    var heightState: Dimension? = null
    val paramHeight = view.layoutParams?.height ?: -1
    val viewHeight = view.height
    val verticalPadding = if(subtractPadding) {
      view.paddingTop + view.paddingBottom
    } else {
      0
    }

    heightState = if (paramHeight == -2 /*ViewGroup.LayoutParams.WRAP_CONTENT*/) {
      Dimension.Undefined

    } else {
      when {
        paramHeight - verticalPadding > 0 -> Dimension(paramHeight - verticalPadding)
        viewHeight - verticalPadding > 0 -> Dimension(viewHeight - verticalPadding)
        else -> null
      }
    }

    if (heightState == null) return null

    return Size(widthState, heightState)
  }

  /** Removes [listener] from [viewTreeObserver], or from the view's current observer once that one is no longer alive. */
  private fun removeOnPreDrawListener(viewTreeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
    // A dead observer cannot be used, so removal goes through the view's current one.
    if(!viewTreeObserver.isAlive) {
      view.viewTreeObserver.removeOnPreDrawListener(listener)
      return
    }
    viewTreeObserver.removeOnPreDrawListener(listener)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewSizeResolver) return false
    return this.view == other.view && subtractPadding == other.subtractPadding
  }
  override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
