// Stand-in for a minified Coil name: coil.size.Dimension, one side of an image request's size.
package com.google.android.gms.internal.measurement

typealias PainterResources = coil.size.Dimension
