/*
 * Every createSocket overload passes its arguments unchanged to the wrapped factory and routes the
 * result through enableTls12. Cipher suite queries are forwarded as they are, so the only
 * difference from the wrapped factory's sockets is the enabled protocol list.
 */
package net.garrinex.android.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps an SSLSocketFactory and adds TLS 1.2 to the enabled protocols of every socket it creates.
 * Old Android versions support TLS 1.2 but do not enable it by default.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    private static final String TLS_1_2 = "TLSv1.2";

    /**
     * The wrapped factory does the actual socket creation, and this class holds no other state.
     */
    private final SSLSocketFactory delegate;

    public TLSSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(Socket socket) {
        // A socket that is not an SSLSocket is returned untouched, since its protocols cannot be
        // set.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // A LinkedHashSet keeps the existing protocols in their order and makes adding TLS 1.2
            // a no-op when it is already enabled, so no duplicate name reaches
            // setEnabledProtocols. For example, [TLSv1] becomes [TLSv1, TLSv1.2].
            Set<String> protocols = new LinkedHashSet<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            protocols.add(TLS_1_2);
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
