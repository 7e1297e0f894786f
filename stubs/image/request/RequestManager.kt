// Stand-in for the minified name of Coil's internal ViewTargetRequestManager (coil.request), which
// follows a view's attach state for the requests that target it: holds the real manager of the
// view and hands the attach callbacks on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.request

import android.view.View
import coil.request.ViewTargetRequestManager

class RequestManager(view: View) : View.OnAttachStateChangeListener by ViewTargetRequestManager(view)
