/*
 * Component factory that switches on kind. Kind 0 reads one platform detail into a LibraryVersion
 * under the given name. Any other kind runs the wrapped Component's factory inside a trace section
 * named by name. For kind 0 the data is a ValueExtractor whose DispatchingLambda id picks the
 * detail: target SDK, min SDK, device form factor, or otherwise the installer package name.
 */
package app.ui4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import androidx.appcompat.widget.a4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;

import lambdas.DispatchingLambda;

public final class PlatformInfoProvider implements ComponentFactory {
    /**
     * Chooses the branch in create: 0 reads a platform detail, and every other value delegates to
     * a Component.
     */
    public final int kind;
    /**
     * Holds a ValueExtractor when kind is 0 and a Component otherwise, and is cast to match in
     * create.
     */
    public final Object data;
    public final String name;

    /**
     * Note the parameter order: name comes last here, while fields are set in a different order
     * below.
     */
    public PlatformInfoProvider(int i, Object obj, String str) {
        this.kind = i;
        this.name = str;
        this.data = obj;
    }

    @Override
    public final Object create(a4_2 container) {
        int i = this.kind;
        String str = this.name;
        Object obj = this.data;
        switch (i) {
            case 0:
                ValueExtractor extractor = (ValueExtractor) obj;
                Context context = (Context) container.a(Context.class);
                String string;
                switch (((DispatchingLambda) extractor).id) {
                    case 14:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo yields "" instead of failing, as in case 15.
                        string = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 15:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        string = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 16:
                        // Features are tested in the order television, watch, automotive,
                        // embedded, and the first match wins. A device that reports none of them
                        // gets "".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            string = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            string = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            string = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            string = "embedded";
                        } else {
                            string = "";
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // With no recorded installer, the value is "". Otherwise the package name
                        // is passed through FirebaseCommonRegistrar.a.
                        string = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                // The name field becomes the library name, so each provider yields one name and
                // detail pair.
                return new LibraryVersion(str, string);
            default:
                Component component = (Component) obj;
                try {
                    // Beginning inside try means endSection in finally runs even when the factory
                    // throws, which keeps the trace sections balanced.
                    Trace.beginSection(str);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
