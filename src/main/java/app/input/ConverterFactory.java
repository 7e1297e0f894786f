/*
 * Picks codecs by type: createAdapter returns ComposeKeys.listConverter for any type the helper
 * maps to a ResultBase subtype, and createResponseConverter returns fixed converter instances for
 * TrackFlagResult, Void and Kotlin's Unit, or null for anything else.
 */
package app.input;

import app.annot.FieldMarker;
import app.compose.keys.ComposeKeys;
import app.data.DefaultConverter;
import app.data.TrackFlagConverter;
import app.data.UnitConverter;
import app.data.VoidConverter;
import app.model.ResultBase;
import app.model.TrackFlagResult;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.g3_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends BaseConverterFactory {
    /**
     * Cleared the first time comparing against Unit fails with NoClassDefFoundError; after that
     * the Unit check is skipped and such types get null.
     */
    public boolean lenient = true;

    @Override
    public final Codec createAdapter(Type type) {
        if (ResultBase.class.isAssignableFrom(g3_2.v(type))) {
            return ComposeKeys.listConverter;
        }
        return null;
    }

    @Override
    public final Codec createResponseConverter(Type type, Annotation[] annotationArr, HitterApi api) {
        if (type == TrackFlagResult.class) {
            // The helper receives the annotations and FieldMarker.class; a true result selects
            // TrackFlagConverter, otherwise DefaultConverter.
            return g3_2.y(annotationArr, FieldMarker.class) ? TrackFlagConverter.INSTANCE : DefaultConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (this.lenient) {
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                this.lenient = false;
            }
        }
        return null;
    }
}
