/*
 * Builds SSL sockets that allow only the protocols whose names do not contain "SSL". A static
 * block creates one unconnected socket from the platform default factory and stores the remaining
 * supported protocols in enabledProtocols. Each instance wraps a socket factory from a TLS context
 * that can use a given trust manager. Every createSocket overload passes the call to that
 * delegate, then applies enabledProtocols to the SSL socket it returns.
 */
package tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.LinkedList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSLSocketFactory that enables every supported protocol except the SSL ones on the sockets it creates.
 */
public class TlsSocketFactory extends SSLSocketFactory {

  public static String[] enabledProtocols;
  public static String[] cipherSuites;

  static {
    // Filtering by name drops entries such as SSLv3 and keeps TLSv1.x. An IOException here becomes
    // a RuntimeException, so loading the class fails.
    try {
      final SSLSocket sslsock = (SSLSocket)SSLSocketFactory.getDefault().createSocket();

      if (sslsock != null) {
        final LinkedList<String> tmp = new LinkedList<>();

        for (final String protocol : sslsock.getSupportedProtocols()) {
          if (!protocol.toUpperCase().contains("SSL")) {
            tmp.add(protocol);
          }
        }

        enabledProtocols = tmp.toArray(new String[tmp.size()]);
        sslsock.close();
      }
    }
    catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  public SSLSocketFactory delegate;

  /**
   * With a null trust manager, init gets null and the context uses its default trust managers. A
   * GeneralSecurityException becomes an AssertionError with no cause attached.
   */
  public TlsSocketFactory(X509TrustManager pKeyManagers) {
    try {
      final SSLContext context;

      context = SSLContext.getInstance("TLS");

      context.init(null, pKeyManagers != null ? new X509TrustManager[] { pKeyManagers } : null, null);

      this.delegate = context.getSocketFactory();
    }
    catch (final GeneralSecurityException e) {
      throw new AssertionError();
    }
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return this.delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return this.delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
    final Socket tresult = this.delegate.createSocket(s, host, port, autoClose);

    // Only SSLSocket results get the protocol list; any other socket is returned unchanged.
    if (tresult instanceof SSLSocket) {
      applyEnabledProtocols((SSLSocket)tresult);
    }

    return (tresult);
  }

  @Override
  public Socket createSocket(final String host, final int port) throws IOException, UnknownHostException {
    final Socket tresult = this.delegate.createSocket(host, port);

    if (tresult instanceof SSLSocket) {
      applyEnabledProtocols((SSLSocket)tresult);
    }

    return (tresult);
  }

  @Override
  public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException, UnknownHostException {
    final Socket tresult = this.delegate.createSocket(host, port, localHost, localPort);

    if (tresult instanceof SSLSocket) {
      applyEnabledProtocols((SSLSocket)tresult);
    }

    return (tresult);
  }

  @Override
  public Socket createSocket(final InetAddress host, final int port) throws IOException {
    final Socket tresult = this.delegate.createSocket(host, port);

    if (tresult instanceof SSLSocket) {
      applyEnabledProtocols((SSLSocket)tresult);
    }

    return (tresult);
  }

  @Override
  public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
    final Socket tresult = this.delegate.createSocket(address, port, localAddress, localPort);

    if (tresult instanceof SSLSocket) {
      applyEnabledProtocols((SSLSocket)tresult);
    }

    return (tresult);
  }

  /**
   * If the probe socket was null, enabledProtocols stays null and sockets keep the delegate's
   * default protocols.
   */
  public final void applyEnabledProtocols(final SSLSocket pSocket) {
    if (enabledProtocols != null) {
      pSocket.setEnabledProtocols(enabledProtocols);
    }
  }
}
