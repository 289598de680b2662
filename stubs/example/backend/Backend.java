// Stands in for the app's servers, every `.example` host the code names (api.example, services.example, backend.example, ...):
// HTTPS on port 443 (plain HTTP on 8085 and 8162 for the geocoder and push hosts), reached through the JVM's hosts file
// (-Djdk.net.hosts.file), answering each path with what its caller gives it and recording each request.
package example.backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class Backend extends Dispatcher implements Closeable {
    /** Every host the app's code names; the hosts file points them all at this server. */
    static final String[] HOSTS = {"api.example", "services.example", "backend.example", "mobile-api.example",
            "sync.example", "api.backend.example", "api.orderservice.example", "imprintservices.example",
            "meetings.example", "meet.example", "services.crm.example", "portal.example", "admin.example",
            "forms.example", "logger.example", "geo.example", "maps.example", "push.example", "mqtt.broker.example",
            "www.imprint.example"};
    private static final int HTTPS_PORT = 443;
    private static final int[] HTTP_PORTS = {8085, 8162};
    private static Backend running;

    private final List<MockWebServer> servers = new ArrayList<>();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private InetAddress address;

    /**
     * Starts the server unless it runs, makes this JVM trust its certificate and writes the hosts file. Each Robolectric
     * sandbox loads this class anew: the server another sandbox of this JVM started holds the ports, so it is closed first.
     */
    public static synchronized Backend start() {
        Object left = System.getProperties().get(Backend.class.getName());
        if (running != null && left == running) return running;
        try {
            if (left instanceof Closeable) ((Closeable) left).close();
            Backend backend = new Backend();
            backend.listen();
            System.getProperties().put(Backend.class.getName(), backend);
            running = backend;
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void listen() throws IOException {
        HeldCertificate certificate = certificate();
        HandshakeCertificates serverSide = new HandshakeCertificates.Builder()
                .heldCertificate(certificate).build();
        HandshakeCertificates clientSide = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build();
        // Another JVM (a second build) may hold port 443 on 127.0.0.1: take the next loopback address.
        for (int last = 1; address == null; last++) {
            InetAddress candidate = InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) last});
            try {
                MockWebServer https = server();
                https.useHttps(serverSide.sslSocketFactory(), false);
                https.start(candidate, HTTPS_PORT);
                for (int port : HTTP_PORTS) server().start(candidate, port);
                address = candidate;
            } catch (BindException e) {
                close();
                if (last == 254) throw e;
            }
        }
        SSLContext.setDefault(clientSide.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(clientSide.sslSocketFactory());
        trustStore(certificate);
        writeHostsFile();
    }

    /** Ion's TLS takes the "Default" SSLContext, whose trust managers read the JVM's trust store: name one holding this certificate. */
    private static void trustStore(HeldCertificate certificate) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("backend", certificate.certificate());
            File file = File.createTempFile("backend", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, "backend".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "backend");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static HeldCertificate certificate() {
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("Imprint backend stand-in");
        for (String host : HOSTS) builder.addSubjectAlternativeName(host);
        return builder.build();
    }

    private MockWebServer server() {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(this);
        servers.add(server);
        return server;
    }

    private void writeHostsFile() throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) throw new IllegalStateException("start the JVM with -Djdk.net.hosts.file=<file>");
        String ip = address.getHostAddress();
        String machine = new String(Files.readAllBytes(Path.of("/proc/sys/kernel/hostname")), StandardCharsets.UTF_8).trim();
        Files.writeString(Path.of(file), "127.0.0.1 localhost " + machine + "\n" + ip + " " + String.join(" ", HOSTS) + "\n");
    }

    /** The loopback address the server listens on (what the hosts file gives for every host). */
    public InetAddress address() {
        return address;
    }

    /** Answers every request whose path starts with {@code path} with 200 and this JSON (the longest matching path wins). */
    public void answer(String path, String json) {
        answer(path, new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json));
    }

    /** Answers every request whose path starts with {@code path} with this response (status, headers, body, delay...). */
    public void answer(String path, MockResponse response) {
        answers.put(path, response);
    }

    /** The requests received so far whose path starts with {@code path}, oldest first. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) if (request.path.startsWith(path)) found.add(request);
        return found;
    }

    /** Forgets all answers and recorded requests. */
    public void reset() {
        answers.clear();
        requests.clear();
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        Request request = new Request(recorded);
        requests.add(request);
        String best = null;
        for (String path : answers.keySet()) {
            if (request.path.startsWith(path) && (best == null || path.length() > best.length())) best = path;
        }
        return best != null ? answers.get(best) : new MockResponse().setResponseCode(404).setBody("{}");
    }

    @Override
    public void close() throws IOException {
        for (MockWebServer server : servers) server.close();
        servers.clear();
    }

    /** One request as the app sent it. */
    public static class Request {
        private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
        private static final Pattern DISPOSITION_FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

        public final String method;
        /** Host named in the URL, without the port. */
        public final String host;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Fields of a form-urlencoded body, and the text parts of a multipart body. */
        public final Map<String, String> form = new LinkedHashMap<>();
        /** Multipart parts that carry a file name: part name to its bytes. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public final Headers headers;
        /** The body as text (JSON bodies are read with {@link #json()}). */
        public final String body;
        private final String scheme;

        Request(RecordedRequest recorded) {
            method = recorded.getMethod();
            headers = recorded.getHeaders();
            String hostHeader = recorded.getHeader("Host");
            host = hostHeader == null ? null : hostHeader.replaceFirst(":\\d+$", "");
            HttpUrl url = recorded.getRequestUrl();
            scheme = url.scheme();
            path = url.encodedPath();
            for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
            body = recorded.getBody().clone().readUtf8();
            MediaType type = recorded.getHeader("Content-Type") == null ? null : MediaType.parse(recorded.getHeader("Content-Type"));
            if (type == null) return;
            if (type.subtype().equals("x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            } else if (type.type().equals("multipart") && type.parameter("boundary") != null) {
                try (MultipartReader reader = new MultipartReader(recorded.getBody().clone(), type.parameter("boundary"))) {
                    for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                        String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                        Matcher name = DISPOSITION_NAME.matcher(disposition);
                        Matcher file = DISPOSITION_FILE.matcher(disposition);
                        String key = name.find() ? name.group(1) : "";
                        if (file.find()) {
                            files.put(key, part.body().readByteArray());
                            fileNames.put(key, file.group(1));
                        } else {
                            form.put(key, part.body().readUtf8());
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }

        /** The body as a JSON object. */
        public JSONObject json() {
            try {
                return new JSONObject(body);
            } catch (JSONException e) {
                throw new IllegalStateException("not a JSON object: " + body, e);
            }
        }

        @Override
        public String toString() {
            return method + " " + scheme + "://" + host + path + (query.isEmpty() ? "" : " " + query) + (form.isEmpty() ? "" : " " + form);
        }
    }
}
