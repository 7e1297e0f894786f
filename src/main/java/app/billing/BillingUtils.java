/*
 * One class implements twelve unrelated callback interfaces. It has no instance fields and an
 * empty constructor, so its eleven constant instances behave identically. Static helpers read the
 * debug.layout system property by reflection, build a yk.q_2 from an SSLSession, parse JSON into a
 * TrackAd and wrap a list in a z_2. The instance methods range from fixed answers (null, -1,
 * false, no-op) to a colour reader, a throttled entry-count check on n5.g_2.b and a DNS lookup.
 */
package app.billing;

import android.graphics.Color;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.gms.internal.measurement.l3_2;

import app.imagecache.ImageLoader;

import app.coroutine2.ContextKey;

import app.ui.theme.ResultCollector;

import app.model.TrackAd;

import d6.p_2;

import e7.v_2;

import gd.m_2;
import gd.s_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kz.brivarix.hitter_domain.entities.converters.TrackAdConverter$toStringList$type$1;

import l1.k1_2;
import l1.l1_2;

import r.f1_2;

import w.q_2;

import y0.z_2;

import yk.n_2;
import yk.p0_2;
import yk.u_2;

import z1.j0_2;
import z1.k0_2;

import z5.d0_2;

public final class BillingUtils implements p_2, kl.a_2, l1_2, n5.h_2, n7.g_2, f1_2, r9.a_2, ContextKey, q_2, n_2, k0_2, d0_2 {
    public static ImageLoader sLogger;
    /**
     * These instances differ only by identity; none carries state of its own.
     */
    public static final BillingUtils FIRST = new BillingUtils();
    public static final BillingUtils SECOND = new BillingUtils();
    public static final BillingUtils THIRD = new BillingUtils();
    public static final BillingUtils FOURTH = new BillingUtils();
    public static final BillingUtils FIFTH = new BillingUtils();
    public static final BillingUtils SIXTH = new BillingUtils();
    public static final BillingUtils SEVENTH = new BillingUtils();
    public static final BillingUtils EIGHTH = new BillingUtils();
    public static final BillingUtils NINTH = new BillingUtils();
    public static final BillingUtils TENTH = new BillingUtils();
    public static final BillingUtils ELEVENTH = new BillingUtils();

    public BillingUtils() {
    }

    /**
     * Calls android.os.SystemProperties.getBoolean("debug.layout", false) by reflection. The class
     * and method are kept in AndroidComposeView's static W0 and X0 fields so the lookup runs only
     * while W0 is null. A null method, a non-Boolean result or any exception all give false.
     */
    public static final boolean isLayoutDebugEnabled() {
        Class cls = AndroidComposeView.W0;
        Method getBoolean;
        Object value;
        Boolean flag;
        Boolean defaultValue = Boolean.FALSE;
        Boolean enabled;
        try {
            // If getDeclaredMethod threw after W0 was already assigned, X0 stays null, and later
            // calls skip the lookup and fall through to false.
            if (AndroidComposeView.W0 == null) {
                Class propertiesClass = Class.forName("android.os.SystemProperties");
                AndroidComposeView.W0 = propertiesClass;
                AndroidComposeView.X0 = propertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            getBoolean = AndroidComposeView.X0;
            if (getBoolean != null) {
                value = getBoolean.invoke(null, "debug.layout", defaultValue);
            } else {
                value = null;
            }
            if (value instanceof Boolean) {
                flag = (Boolean) value;
            } else {
                flag = null;
            }
            if (flag != null) {
                enabled = flag;
            } else {
                enabled = defaultValue;
            }
        } catch (Exception e) {
            enabled = false;
        }
        return enabled.booleanValue();
    }

    /**
     * Builds a yk.q_2 from a session. The cipher suite and protocol are required. Peer and local
     * certificates fall back to s_2.a when absent.
     */
    public static yk.q_2 handshake(SSLSession session) throws IOException {
        yk.h_2 suite;
        List peerList;
        p0_2 tlsVersion;
        List localList;
        List emptyList = s_2.a;
        String cipherSuite = session.getCipherSuite();
        // A null suite raises IllegalStateException. A suite matching either NULL_WITH_NULL_NULL
        // name through rc.e_2.M0 raises IOException. Any other suite is resolved by yk.h_2.b.q.
        if (cipherSuite != null) {
            String sslNull = "SSL_NULL_WITH_NULL_NULL";
            String tlsNull = "TLS_NULL_WITH_NULL_NULL";
            if (!rc.e_2.M0(cipherSuite, tlsNull) && !rc.e_2.M0(cipherSuite, sslNull)) {
                suite = yk.h_2.b.q(cipherSuite);
            } else {
                throw new IOException(rc.e_2.s2(cipherSuite, "cipherSuite == "));
            }
        } else {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        String protocol = session.getProtocol();
        // The protocol follows the same pattern: null gives IllegalStateException, "NONE" gives
        // IOException, and anything else is converted by u_2.l.
        if (protocol != null) {
            if (!rc.e_2.M0("NONE", protocol)) {
                tlsVersion = u_2.l(protocol);
            } else {
                throw new IOException("tlsVersion == NONE");
            }
        } else {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not verified.
        // That case, like a null array, falls back to s_2.a instead of failing.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                // Arrays.copyOf gives zk.b_2.k a fresh array rather than the one the session
                // returned.
                peerList = zk.b_2.k(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            localList = zk.b_2.k(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            localList = emptyList;
        }
        ResultCollector resultCollector = new ResultCollector(peerList, 12);
        return new yk.q_2(tlsVersion, suite, localList, resultCollector);
    }

    /**
     * Parses json with sc.n_2, using the type held by TrackAdConverter$toStringList$type$1, and
     * casts the result. A value of another type makes the cast throw ClassCastException.
     */
    public static TrackAd fromJsonList(String json) {
        Object parsed = new sc.n_2().b(json, new TrackAdConverter$toStringList$type$1().b);
        rc.e_2.V0(parsed, "gson.fromJson(value, type)");
        return (TrackAd) parsed;
    }

    /**
     * Wraps list in a z_2 with two longs from ig.l0_2.d, built from (0, 0) and (0, +infinity), and
     * 0 as the last argument.
     */
    public static z_2 listToPath(List list) {
        long start = ig.l0_2.d(0.0f, 0.0f);
        long end = ig.l0_2.d(0.0f, Float.POSITIVE_INFINITY);
        z_2 path = new z_2(list, start, end, 0);
        return path;
    }

    /**
     * a, b, j, e and l ignore their input and give fixed answers: null, -1, false, -1 and nothing.
     */
    @Override
    public final Object a(int index) {
        return null;
    }

    @Override
    public final int b(Object key) {
        rc.e_2.W0(key, "key");
        return -1;
    }

    /**
     * Clears the caller's slotIds in place, so nothing is kept from it.
     */
    @Override
    public final void c(k1_2 slotIds) {
        rc.e_2.W0(slotIds, "slotIds");
        slotIds.clear();
    }

    /**
     * True only when both size.a and size.b exceed 100. A side that is not a k5.a_2 counts as
     * Integer.MAX_VALUE. For example, a = 150 with b not a k5.a_2 gives true, while a = 100 gives
     * false.
     */
    @Override
    public final boolean d(k5.f_2 size) {
        l3_2 first = size.a;
        int max = Integer.MAX_VALUE;
        if ((first instanceof k5.a_2 ? ((k5.a_2) first).m : Integer.MAX_VALUE) > 100) {
            l3_2 second = size.b;
            if ((second instanceof k5.a_2 ? ((k5.a_2) second).m : max) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override

    public final long e(e7.n_2 input) {
        return -1L;
    }

    @Override

    public final v_2 f() {
        return new e7.q_2(-9223372036854775807L);
    }

    /**
     * When reader.N() is 1, the values are bracketed by reader.a() and reader.l(). A fourth value
     * is read as alpha only if N() then reports 7; otherwise alpha is 1.0.
     */
    @Override
    public final Object g(a6.c_2 reader, float scale) throws a6.b_2 {
        boolean wrapped = false;
        if (reader.N() == 1) {
            wrapped = true;
        }
        if (wrapped) {
            reader.a();
        }
        double red = reader.x();
        double green = reader.x();
        double blue = reader.x();
        double limit = 1.0d;
        double alpha = reader.N() == 7 ? reader.x() : 1.0d;
        if (wrapped) {
            reader.l();
        }
        // If every RGB part is at most 1, all three are treated as fractions and scaled by 255.
        // Alpha is scaled only then, and only if it is also at most 1. For example, (0.5, 1, 0)
        // with alpha 1 becomes 127, 255, 0 with alpha 255 after the int casts truncate. (128, 64,
        // 0) is left unscaled.
        if (red <= limit && green <= limit && blue <= limit) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= limit) {
                alpha *= 255.0d;
            }
        }
        int color = Color.argb((int) alpha, (int) red, (int) green, (int) blue);
        return color;
    }

    /**
     * All calls share n5.g_2's static counter c, timestamp d and cached flag e, guarded by the
     * n5.g_2.a lock. Most calls just return e. A refresh lists n5.g_2.b, treating a null listing
     * as zero names, and stores whether it holds fewer than 800 entries: 799 gives true, 800 gives
     * false.
     */
    @Override
    public final boolean h() {
        boolean allowed;
        synchronized (n5.g_2.a) {
            int count = n5.g_2.c++;
            boolean belowLimit = true;
            // count is the value before the increment, so after a reset the refresh runs again on
            // the 31st call, unless 30 000 ms of uptime pass first.
            if (count >= 30 || SystemClock.uptimeMillis() > n5.g_2.d + 30000) {
                n5.g_2.c = 0;
                n5.g_2.d = SystemClock.uptimeMillis();
                String[] list = n5.g_2.b.list();
                if (list == null) {
                    list = new String[0];
                }
                if (list.length >= 800) {
                    belowLimit = false;
                }
                n5.g_2.e = belowLimit;
            }
            allowed = n5.g_2.e;
        }
        return allowed;
    }

    @Override
    public final j0_2 i(t1.e_2 text) {
        rc.e_2.W0(text, "text");
        return new j0_2(text, z1.o_2.a);
    }

    @Override
    public final boolean j(Object first, Object second) {
        return false;
    }

    /**
     * Passes message to gl.l_2.j on the shared gl.l_2.a with the extra arguments 0 and 6.
     */
    @Override
    public final void k(String message) {
        rc.e_2.W0(message, "message");
        gl.l_2 current = gl.l_2.a;
        gl.l_2.j(gl.l_2.a, message, 0, 6);
    }

    @Override
    public final void l(long value) {
    }

    /**
     * The purchase list is ignored; only the result argument is passed to rc.e_2.W0.
     */
    @Override
    public final void onPurchasesUpdated(d6.i_2 billingResult, List list) {
        rc.e_2.W0(billingResult, "<anonymous parameter 0>");
    }

    /**
     * Wall-clock time, so it can jump when the system clock is changed, unlike the
     * SystemClock.uptimeMillis used in h.
     */
    public long n() {
        return System.currentTimeMillis();
    }

    /**
     * Resolves all addresses of hostname with InetAddress.getAllByName and turns the array into a
     * list with m_2.k2. A NullPointerException from the lookup becomes an UnknownHostException
     * with the NPE as cause. Every throwable leaves unwrapped through sneakyThrow, so callers can
     * receive UnknownHostException even though p declares no checked exceptions.
     */
    public List p(String hostname) {
        try {
            rc.e_2.W0(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                rc.e_2.V0(allByName, "getAllByName(hostname)");
                return m_2.k2(allByName);
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException(rc.e_2.s2(hostname,
                        "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the original throwable
        // propagates unchanged. The RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
