/*
 * Holds three reflected Method handles. The constructor takes them in the order
 * setUseSessionTickets, getAlpnSelectedProtocol, setAlpnProtocols, which differs from the field
 * order.
 */
package net.ralmero.socket;

import java.lang.reflect.Method;

public final class SocketMethods {
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;
    public final Method setUseSessionTickets;

    public SocketMethods(Method method, Method method2, Method method3) {
        this.setUseSessionTickets = method;
        this.getAlpnSelectedProtocol = method2;
        this.setAlpnProtocols = method3;
    }
}
