// API server stand-in for tests. Start: ApiServer.start() in a test; standalone from the project root:
//   java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar apistub.ApiServer [port]
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API server stand-in: one HTTP server on 127.0.0.1 that the app's fixed hosts reach through
 * the JVM proxy setting. POST paths go to {@link Api}; GET serves placeholder PNGs (/img/...) and
 * chapter zips (/comic/{comicId}/{encrypted chapter id}.zip).
 */
public final class ApiServer {

    /** Where the data file and the app's strings.xml lie, relative to the project root. */
    static final String DATA = "stubs/server/data.json";
    static final String STRINGS = "src/main/res/values/strings.xml";
    /** The key DownloadActivity encrypts the chapter id of a zip's name with. */
    private static final byte[] ZIP_KEY = "YOUR_16_CHAR_KEY".getBytes(StandardCharsets.UTF_8);

    private static HttpServer server;
    private static int port;
    private static String aesKey;

    private ApiServer() {
    }

    /** Starts the server once per JVM, points http.proxyHost/Port at it, and returns the port. */
    public static synchronized int start() {
        return start(0);
    }

    public static synchronized int start(int wanted) {
        if (server == null) {
            try {
                aesKey = readAesKey();
                Api.load(readData());
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
                server.createContext("/", ApiServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "api-stub");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                port = server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in cannot start", e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    /** Drops every run-time change (users, tokens, favourites, comments, codes...) and reloads data.json. */
    public static synchronized void reset() {
        try {
            Api.load(readData());
            purchaseTokens.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server, as when the network is gone: the app's requests fail until start() again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last register/reset code "mailed" to this address, or null. */
    public static String lastMailedCode(String email) {
        return Api.codes.get(email);
    }

    /** The token the server handed out last for this e-mail (logged in through any endpoint), or null. */
    public static String tokenOf(String email) {
        return Api.tokenOf(email);
    }

    /** Whether appUpgrade reports a newer version (data.json appVersion.available at start or reset). */
    public static synchronized void setUpdateAvailable(boolean available) {
        synchronized (Api.class) {
            Api.updateAvailable = available;
        }
    }

    /** Takes the gift pictures (data.json popup.items) out of the first-charge offer until the next reset. */
    public static synchronized void clearPopupGifts() {
        synchronized (Api.class) {
            Api.data.getAsJsonObject("popup").add("items", new JsonArray());
        }
    }

    /** Purchase tokens the server accepts once in customer/pay/googlePay (a test's own purchase). */
    static final java.util.Set<String> purchaseTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static void acceptPurchaseToken(String token) {
        purchaseTokens.add(token);
    }

    /** The protocol's AES (AES/ECB/PKCS5Padding, key R.string.aeskey, Base64 text). */
    public static String decrypt(String base64) {
        try {
            return decrypt(base64, key());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String base64, byte[] key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("not AES text: " + base64, e);
        }
    }

    public static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field the app may send AES-encrypted or plain: its plain text. */
    static String plain(String s) {
        if (s == null || s.length() < 24) {
            return s;
        }
        try {
            return decrypt(s);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] key() throws IOException {
        if (aesKey == null) {
            aesKey = readAesKey();
        }
        return aesKey.getBytes(StandardCharsets.UTF_8);
    }

    private static String readAesKey() throws IOException {
        String xml = new String(Files.readAllBytes(projectFile(STRINGS)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<string name=\"aeskey\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IOException("no aeskey in " + STRINGS);
        }
        return m.group(1);
    }

    private static JsonObject readData() throws IOException {
        String text = new String(Files.readAllBytes(projectFile(DATA)), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** A file of the project: from the working directory, or below the system property apistub.root. */
    private static Path projectFile(String rel) {
        String root = System.getProperty("apistub.root");
        return root != null ? Paths.get(root, rel) : Paths.get(rel);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "/" : uri.getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/img/")) {
                    send(ex, 200, "image/png", png(path.substring(5)));
                } else if (path.startsWith("/comic/") && path.endsWith(".zip")) {
                    byte[] zip = chapterZip(path, ex.getRequestHeaders().getFirst("token"));
                    send(ex, zip == null ? 404 : 200, "application/zip", zip == null ? new byte[0] : zip);
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject req = type != null && type.startsWith("multipart/")
                    ? multipart(body, type) : json(body);
            JsonElement reply = Api.call(path.replaceFirst("^/+", ""), req, ex.getRequestHeaders().getFirst("token"));
            if (reply == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.startsWith("{")) {
            return new JsonParser().parse(s).getAsJsonObject();
        }
        return new JsonObject();
    }

    /** Multipart form: text parts become string fields; a file part becomes "name" -> "file:<size>". */
    private static JsonObject multipart(byte[] body, String type) {
        JsonObject o = new JsonObject();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) {
            return o;
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!nm.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                o.addProperty(nm.group(1), "file:" + value.length());
            } else {
                o.addProperty(nm.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** A picture URL the server serves itself: http://comic.example/img/{label}.png. */
    static String img(String label) {
        return "http://comic.example/img/" + label + ".png";
    }

    /**
     * /comic/{comicId}/{AES(chapterId), '/' as '_' and '+' as '@'}.zip: the chapter's pages as 1.png,
     * 2.png... A paid or VIP chapter is served only to a token whose user has it open.
     */
    private static byte[] chapterZip(String path, String token) throws IOException {
        String rest = path.substring("/comic/".length(), path.length() - 4);
        int slash = rest.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String chapter;
        try {
            chapter = decrypt(rest.substring(slash + 1).replace('_', '/').replace('@', '+'), ZIP_KEY);
        } catch (IllegalArgumentException e) {
            return null;
        }
        java.util.List<String> pages = Api.pageLabels(rest.substring(0, slash), chapter, token);
        if (pages == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < pages.size(); i++) {
                zip.putNextEntry(new ZipEntry((i + 1) + ".png"));
                zip.write(png(pages.get(i) + ".png"));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A small solid PNG whose colour follows the label: pages are tall, banners wide, the rest cards. */
    static byte[] png(String name) throws IOException {
        String label = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        int w = 60, h = 80;
        if (label.contains("-p")) {
            w = 72;
            h = 104;
        } else if (label.contains("banner") || label.contains("long")) {
            w = 120;
            h = 50;
        }
        int rgb = label.hashCode() & 0xffffff;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            boolean band = y > h / 3 && y < h / 3 + 6;
            for (int x = 0; x < w; x++) {
                int c = band ? 0xffffff : rgb;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** Standalone: runs until killed and prints the port (the proxy to give curl or an emulator). */
    public static void main(String[] args) throws InterruptedException {
        int p = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in on 127.0.0.1:" + p + " (use it as HTTP proxy)");
        Thread.currentThread().join();
    }
}
