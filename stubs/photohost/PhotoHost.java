/*
 * Stand-in for the photo host www.photos.example, which can't be reached here: an HTTPS server that
 * serves stubs/photos by path (glry/Miley1.jpg) and answers 404 for a file it lacks. stubs/hosts
 * points the name here; the key is the one that prepare.sh makes, named by pom.xml's javax.net.ssl.
 */
package photohost;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.net.ssl.SSLContext;

public final class PhotoHost {
    private static final Path FOLDER = Paths.get("stubs", "photos");

    /** Serves on 127.0.0.1:443 until stopped. */
    public static HttpsServer start() throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            Path file = FOLDER.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file, body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
