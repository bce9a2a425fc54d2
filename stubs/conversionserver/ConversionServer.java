/*
 * Stand-in for the app's outside PDF-to-Word conversion server (and the host that serves the
 * online config file), which can't be had. Used by the tests and the README's start command.
 * POST /convert (multipart: "file" = PDF, "format" = extension) answers a .docx built from the
 * PDF's real text (PDFBox + POI); GET /files/<name> answers a file from the files folder.
 */
package conversionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public final class ConversionServer {
    static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private final HttpServer server;

    private ConversionServer(HttpServer server) { this.server = server; }

    public static ConversionServer start(int port, File filesDir) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", ex -> {
                try {
                    String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
                    if (method.equals("POST") && path.equals("/convert")) convert(ex);
                    else if (method.equals("GET") && path.startsWith("/files/")) serveFile(ex, filesDir, path.substring(7));
                    else text(ex, 404, "not found");
                } catch (Exception e) {
                    try { text(ex, 500, "server error: " + e); } catch (IOException ignored) { }
                } finally {
                    ex.close();
                }
            });
            s.start();
            return new ConversionServer(s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        ConversionServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Conversion server on http://127.0.0.1:" + s.port());
    }

    private static void serveFile(HttpExchange ex, File dir, String name) throws IOException {
        File f = new File(dir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..") || !f.isFile()) text(ex, 404, "not found");
        else send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    private static void convert(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        if (!parts.containsKey("file")) { text(ex, 400, "missing 'file' part"); return; }
        String format = new String(parts.getOrDefault("format", new byte[0]), StandardCharsets.UTF_8).trim();
        if (!format.equalsIgnoreCase(".docx")) { text(ex, 415, "unsupported format: " + format + " (only .docx)"); return; }
        PDDocument pdf;
        try {
            pdf = Loader.loadPDF(parts.get("file"));
        } catch (IOException e) {
            text(ex, 422, "not a readable PDF: " + e.getMessage());
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (pdf; XWPFDocument doc = new XWPFDocument()) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int p = 1; p <= pdf.getNumberOfPages(); p++) {
                stripper.setStartPage(p);
                stripper.setEndPage(p);
                if (p > 1) doc.createParagraph().createRun().addBreak(BreakType.PAGE);
                for (String line : stripper.getText(pdf).split("\\r?\\n|\\r")) {
                    if (!line.isBlank()) doc.createParagraph().createRun().setText(line.strip());
                }
            }
            doc.write(out);
        }
        send(ex, 200, DOCX, out.toByteArray());
    }

    /** Part name -> content bytes; empty when the body is not multipart. Bytes map 1:1 to ISO-8859-1 chars. */
    static Map<String, byte[]> parseMultipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        String data = "\r\n" + new String(body, StandardCharsets.ISO_8859_1), delim = "\r\n--" + b.group(1).trim();
        for (int pos = data.indexOf(delim), next; pos >= 0; pos = next) {
            int start = pos + delim.length(), headEnd = data.indexOf("\r\n\r\n", start);
            if ((next = data.indexOf(delim, start)) < 0 || headEnd < 0 || headEnd > next) break;
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(data.substring(start, headEnd));
            if (name.find()) parts.put(name.group(1), data.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void text(HttpExchange ex, int code, String message) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }
}
