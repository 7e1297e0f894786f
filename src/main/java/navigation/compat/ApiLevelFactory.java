package navigation.compat;

import factory.PlatformImplFactory;
import platform.DefaultPlatformImpl;
import platform.PlatformImpl;
import platform34.Api34PlatformImpl;

/**
 * Picks the platform implementation from the reported API level; only a known level below 34 gets
 * the default one.
 */
public class ApiLevelFactory extends PlatformImplFactory {
    @Override
    public final PlatformImpl create() {
        Integer num = SdkInfo.apiLevel;
        // An unknown API level is treated like API 34 and later.
        return (num == null || num.intValue() >= 34) ? new Api34PlatformImpl() : new DefaultPlatformImpl();
    }
}
