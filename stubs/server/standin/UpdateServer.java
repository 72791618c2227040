/*
 * Stand-in for the brand's update server (not app code): serves a folder over HTTP on 127.0.0.1 so
 * the app's update check (DownloadRepository: BrandList.json, config.json) and its resumable
 * downloads (DownloadTask: firmware, data, apk) reach this machine. GET of files, with Range
 * (206, Content-Range, Accept-Ranges; 416 past the end); 404 for a missing file.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/** Serves the files under a folder: URL path /a/b.json is the file folder/a/b.json. */
public class UpdateServer {
    private final File root;
    private HttpServer server;

    public UpdateServer(File root) {
        this.root = root;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            File f = new File(root, path);
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            if (path.contains("..") || !f.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            long len = f.length(), from = 0, to = len - 1;
            int code = 200;
            String range = ex.getRequestHeaders().getFirst("Range");
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "application/octet-stream");
            if (range != null && range.matches("bytes=(\\d+-\\d*|-\\d+)")) {
                String[] p = range.substring(6).split("-", 2);
                from = p[0].isEmpty() ? Math.max(0, len - Long.parseLong(p[1])) : Long.parseLong(p[0]);
                to = p[0].isEmpty() || p[1].isEmpty() ? len - 1 : Math.min(Long.parseLong(p[1]), len - 1);
                if (from >= len || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                code = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
            }
            long count = to - from + 1;
            ex.sendResponseHeaders(code, count == 0 ? -1 : count);
            try (RandomAccessFile in = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
                in.seek(from);
                byte[] buf = new byte[16384];
                for (int n; count > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, count))) > 0; count -= n) {
                    out.write(buf, 0, n);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** Runs alone until killed: args = folder [port, default 8080]. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: UpdateServer <folder> [port]");
            System.exit(2);
        }
        int port = new UpdateServer(new File(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in update server on http://127.0.0.1:" + port + "/ serving " + args[0]);
    }
}
