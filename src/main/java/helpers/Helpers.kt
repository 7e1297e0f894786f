/*
 * Groups independent static helpers that share no state. Integer-code mappers turn 1-based codes
 * into names, booleans or longs; some throw NullPointerException on an unknown code and others
 * return the text "null". String helpers append to a caller's StringBuilder and return its whole
 * contents, so the builder stays modified afterwards. Composer helpers build a value and store it
 * with updateRememberedValue before returning it, and the two service loaders return a one-element
 * iterator, wrapping any construction failure in ServiceConfigurationError.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package helpers

import androidx.recyclerview.widget.RecyclerView
import app.compose.lambda.ComposerImpl
import app.handler.CoroutineServiceImpl
import app.handler.ModuleServiceImpl
import app.textfield.ValueProvider
import kotlinx.coroutines.internal.MainDispatcherFactory as CoroutineService
import enums.EnumValues
import marker.Marker
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import modifier.ModifierFactory
import kotlinx.coroutines.CoroutineExceptionHandler as ModuleService
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.qualifier.StringQualifier as Qualifier
import registry.RegisteredEntry
import org.koin.core.scope.Scope as KoinScope
import java.util.Arrays
import org.koin.core.parameter.ParametersDefinition
import androidx.compose.runtime.InternalComposeApi
import java.util.ServiceConfigurationError

object Helpers {

@JvmStatic
fun intValues(): IntArray {

    // Delegates entirely to EnumValues.values with the fixed argument 18, so every call returns
    // whatever that method builds.
    return EnumValues.values(18)
}

@JvmStatic
fun toTimeoutMillis(value: Int): Long {
    // Maps codes 1 through 5 to the longs 0 through 4, one less than the code, e.g. 3 gives 2L;
    // any other code, including 0, throws NullPointerException.
    return when {
        value == 1 -> 0L
        value == 2 -> 1L
        value == 3 -> 2L
        value == 4 -> 3L
        value == 5 -> 4L
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun isEnabledFlag(value: Int): Boolean {
    // Codes 1 and 2 give true and 3 and 4 give false; anything outside 1 to 4 throws, so callers
    // must pass only those codes.
    return when {
        value == 1 -> true
        value == 2 -> true
        value == 3 -> false
        value == 4 -> false
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun releaseTypeName(value: Int): String {
    // Only two codes are valid: 1 gives "RELEASE" and 2 gives "POPULAR"; any other value throws
    // NullPointerException.
    return when {
        value == 1 -> "RELEASE"
        value == 2 -> "POPULAR"
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun isVisibleFlag(value: Int): Boolean {
    // Odd codes 1 and 3 give true and even codes 2 and 4 give false; outside 1 to 4 it throws
    // NullPointerException.
    return when {
        value == 1 -> true
        value == 2 -> false
        value == 3 -> true
        value == 4 -> false
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun createAndRegister(
    value: Int,
    factory: Function0<*>,
    composer: ComposerImpl
): ValueProvider {
    // The provider is stored in the composer as a remembered value before it is returned, so the
    // caller gets the instance the composition now holds.
    val provider = ValueProvider(value, factory)
    composer.updateRememberedValue(provider)
    return provider
}

@JvmStatic
fun resolveDependency(
    scope: KoinScope,
    label: String,
    params: KoinParams,
    label1: String,
    clazz: Class<*>,
    factory: Function0<*>?,
    qualifier: Qualifier?
): Any? {
    // Looks the instance up by the Kotlin class of clazz; the qualifier may be null, and the
    // factory is passed on as the parameters definition.
    return scope.get(clazz.kotlin, qualifier, factory as ParametersDefinition?)
}

@JvmStatic
fun appendViewText(
    view: RecyclerView,
    builder: java.lang.StringBuilder
): String {
    // Adds a space, then the view's own text, its adapter, layout manager and context, each
    // labelled; a missing adapter or layout manager appears as null. The result includes anything
    // that was already in the builder.
    builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
    return builder.toString()
}

@JvmStatic
fun concatTwo(
    a: String,
    b: String
): String {
    return a + b
}

@JvmStatic
fun concatThree(
    a: String,
    b: String,
    c: String
): String {
    return java.lang.StringBuilder(a).append(b).append(c).toString()
}

@JvmStatic
fun appendIntAndString(
    builder: java.lang.StringBuilder,
    value: Int,
    suffix: String
): String {
    // The builder keeps the appended text, and the returned string is a snapshot of everything in
    // it, including earlier content.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendIntegerAndChar(
    builder: java.lang.StringBuilder,
    value: Int?,
    suffix: Char
): String {
    // A null Integer is appended as the text null, followed by the character.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendStringAndChar(
    builder: java.lang.StringBuilder,
    value: String?,
    suffix: Char
): String {
    // A null String is likewise written as null before the character.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun loadServices(): Iterator<CoroutineService> {
    return try {
        // Builds the single service instance directly; a Throwable from its construction is
        // rethrown as ServiceConfigurationError, with the original kept as cause and its message
        // reused.
        Arrays.asList<CoroutineService>(CoroutineServiceImpl()).iterator()
    } catch (throwable: Throwable) {
        throw ServiceConfigurationError(throwable.message, throwable)
    }
}

@JvmStatic
fun createRegistered(
    value: Int,
    flag: Boolean,
    composer: ComposerImpl
): RegisteredEntry {
    // Same pattern as createAndRegister: the entry is remembered by the composer before it is
    // returned.
    val entry = RegisteredEntry(value, flag)
    composer.updateRememberedValue(entry)
    return entry
}

@JvmStatic
fun spacerThenFillWidth(
    modifier: ModifierCompanion,
    size: Float,
    composer: ComposerImpl,
    value: Int,
    modifier1: ModifierCompanion,
    size1: Float
): Modifier {
    // The result built from the first modifier is handed to the composer call along with value,
    // and only the result built from the second modifier is returned, so the two are not chained
    // together.
    val spacer = androidx.compose.foundation.layout.d_2.i(modifier, size)
    androidx.compose.foundation.layout.a_2.f(spacer, composer, value)
    return androidx.compose.foundation.layout.d_2.g(modifier1, size1)
}

@JvmStatic
fun putFourEntries(
    value: Int,
    map: java.util.HashMap<String, Int>,
    key: String,
    value1: Int,
    key1: String,
    value2: Int,
    key2: String,
    value3: Int,
    key3: String
) {
    // Later puts overwrite earlier ones, so if two keys are equal the map keeps the later value;
    // value is stored under key, value1 under key1, and so on.
    map.put(key, value)
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
}

// Shared failure path of a cast that can only succeed for null.
@JvmStatic
fun rejectNonNull(qualifier: Marker?) {
    if (qualifier != null) throw ClassCastException()
}

// Shared failure path of a cast that never succeeds.
@JvmStatic
fun throwCastError(factory: ModifierFactory): Nothing {
    throw ClassCastException()
}

@JvmStatic
fun concatStrings(
    a: String,
    b: String
): String {
    return java.lang.StringBuilder(a).append(b).toString()
}

@JvmStatic
fun loadServiceProviders(): Iterator<ModuleService> {
    return try {
        // Mirrors loadServices for the exception-handler type: one instance, with construction
        // errors wrapped as ServiceConfigurationError.
        Arrays.asList<ModuleService>(ModuleServiceImpl()).iterator()
    } catch (throwable: Throwable) {
        throw ServiceConfigurationError(throwable.message, throwable)
    }
}

@JvmStatic
fun alignmentName(value: Int): String {
    // Codes 1 to 9 each name a position, e.g. 4 gives "RIGHT"; unlike the name functions below, an
    // unknown code throws instead of returning text.
    return when {
        value == 1 -> "NONE"
        value == 2 -> "LEFT"
        value == 3 -> "TOP"
        value == 4 -> "RIGHT"
        value == 5 -> "BOTTOM"
        value == 6 -> "BASELINE"
        value == 7 -> "CENTER"
        value == 8 -> "CENTER_X"
        value == 9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun playbackStateName(value: Int): String {
    // Unknown codes such as 0 or 4 return the four-character string "null", not a null reference,
    // so a null check can't detect them.
    return when {
        value == 1 -> "PLAYING"
        value == 2 -> "PAUSED"
        value == 3 -> "NONE"
        else -> "null"
    }
}

@JvmStatic
fun sizeModeName(value: Int): String {
    return when {
        value == 1 -> "FIXED"
        value == 2 -> "WRAP_CONTENT"
        value == 3 -> "MATCH_CONSTRAINT"
        value == 4 -> "MATCH_PARENT"
        else -> "null"
    }
}

@JvmStatic
fun measurePassName(value: Int): String {
    // Five passes, e.g. 5 gives "Idle"; each lookahead pass sits at 2 or 4, right after its plain
    // counterpart.
    return when {
        value == 1 -> "Measuring"
        value == 2 -> "LookaheadMeasuring"
        value == 3 -> "LayingOut"
        value == 4 -> "LookaheadLayingOut"
        value == 5 -> "Idle"
        else -> "null"
    }
}

@JvmStatic
fun dimensionTypeName(value: Int): String {
    // Codes 4 to 8 reuse anchor names also found in alignmentName but at other codes, e.g. LEFT is
    // 4 here and 2 there; any other code returns "null".
    return when {
        value == 1 -> "UNKNOWN"
        value == 2 -> "HORIZONTAL_DIMENSION"
        value == 3 -> "VERTICAL_DIMENSION"
        value == 4 -> "LEFT"
        value == 5 -> "RIGHT"
        value == 6 -> "TOP"
        value == 7 -> "BOTTOM"
        value == 8 -> "BASELINE"
        else -> "null"
    }
}

@JvmStatic
fun resultCodeName(value: Int): String {
    // Four outcomes from 1 to 4, e.g. 3 gives "FATAL_ERROR"; 0 or 5 gives the text "null".
    return when {
        value == 1 -> "OK"
        value == 2 -> "TRANSIENT_ERROR"
        value == 3 -> "FATAL_ERROR"
        value == 4 -> "INVALID_PAYLOAD"
        else -> "null"
    }
}

/**
 * Appends the last value and the closing text of a generated toString and returns the whole text.
 */
@JvmStatic
fun appendAndBuild(
    builder: java.lang.StringBuilder,
    value: Any?,
    suffix: Any?
): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends a nullable number and the closing character; null is written as "null".
 */
@JvmStatic
fun appendAndClose(
    builder: java.lang.StringBuilder,
    value: Any?,
    suffix: Char
): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

// The composer's key hash of the current position, as currentCompositeKeyHash reads it.
@OptIn(InternalComposeApi::class)
@JvmStatic
fun compositeKeyHash(composer: ComposerImpl): Int = composer.compoundKeyHash

// The runtime's failure when a node is emitted under an applier of the wrong type.
@JvmStatic
fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
