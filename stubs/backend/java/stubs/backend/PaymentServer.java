/*
 * Stand-in for the payment server of mobile refuelling, for running the app here; it is not the
 * real server: it commands no fuel dispenser and takes no payment.
 *
 * An okhttp MockWebServer that the backend stand-in starts beside itself and names as the "ref" of
 * the OAuth code it hands out (Backend, ceemes_oauth_request_url). It answers
 * POST /client/startfueltransaction (form code, tokheim_station_id; header Authorization = code)
 * with transaction_hash and websocket_url (a WebSocket server of its own per transaction), sends
 * INITIALIZED there once the app has sent the transaction, and POST /client/abortfueltransaction
 * (form transaction) aborts it. The fuelling goes on when told: next() sends IN_PROGRESS, then the
 * receipt and COMPLETED; fail() sends an error frame, abort() aborts from the dispenser's side,
 * drop() breaks the connection. Each transaction keeps its hash, its station, the frames sent in
 * order and whether it was aborted.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.*;

public final class PaymentServer {
    /** One fuel transaction as this server keeps it. */
    public static final class Transaction {
        public final String hash, station, code;
        /** The frames sent to the app, in order. */
        public final List<String> sent = new CopyOnWriteArrayList<>();
        public volatile boolean aborted, completed;
        volatile WebSocket socket;
        /** The WebSocket's own server, so that drop() can break the connection. */
        final MockWebServer ws = new MockWebServer();

        Transaction(String hash, String station, String code) { this.hash = hash; this.station = station; this.code = code; }
    }

    private final MockWebServer server = new MockWebServer();
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    private final List<Transaction> transactions = new CopyOnWriteArrayList<>();

    static PaymentServer start() throws IOException {
        PaymentServer p = new PaymentServer();
        p.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest rq) { return p.handle(rq); }
        });
        p.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return p;
    }

    /** This server's base URL, e.g. http://127.0.0.1:40123/ */
    public String url() { return server.url("/").toString(); }

    void shutdown() throws IOException {
        server.shutdown();
        for (Transaction t : transactions) t.ws.shutdown();
    }

    /** A new OAuth code, as the backend hands it to a logged-in customer. */
    String issueCode() {
        String code = UUID.randomUUID().toString();
        codes.add(code);
        return code;
    }

    /** The transaction started last, or null. */
    public Transaction last() { return transactions.isEmpty() ? null : transactions.get(transactions.size() - 1); }

    /** Goes on with the fuelling: IN_PROGRESS first, then the receipt and COMPLETED. */
    public void next(Transaction t) {
        if (!t.sent.get(t.sent.size() - 1).contains("IN_PROGRESS")) {
            send(t, state(t, "IN_PROGRESS"));
            return;
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("transaction_hash", t.hash);
        receipt.addProperty("payment_type", "card");
        receipt.addProperty("product_description", "Hydrogen 700 bar");
        receipt.addProperty("quantity", "4.12");
        receipt.addProperty("amount", "57.06");
        receipt.addProperty("currency", "EUR");
        receipt.addProperty("created", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        send(t, receipt);
        t.completed = true;
        send(t, state(t, "COMPLETED"));
    }

    /** Sends an error frame: the dispenser or the payment failed. A null additional code is left out. */
    public void fail(Transaction t, int code, Integer additional, String description) {
        JsonObject f = state(t, "ERROR");
        f.addProperty("error_code", String.valueOf(code));
        if (additional != null) f.addProperty("additional_error_code", String.valueOf(additional));
        f.addProperty("error_description", description);
        send(t, f);
    }

    /** Aborts the transaction (the app asked, or the dispenser stopped): ABORTED, then a normal close. */
    public void abort(Transaction t) {
        t.aborted = true;
        send(t, state(t, "ABORTED"));
        t.socket.close(1000, null);
    }

    /** Breaks the WebSocket connection without a close frame. */
    public void drop(Transaction t) throws IOException { t.ws.shutdown(); }

    private static JsonObject state(Transaction t, String state) {
        JsonObject f = new JsonObject();
        f.addProperty("transaction_hash", t.hash);
        f.addProperty("state", state);
        f.addProperty("error_code", "0");
        return f;
    }

    private static void send(Transaction t, JsonObject frame) {
        t.sent.add(frame.toString());
        t.socket.send(frame.toString());
    }

    private MockResponse handle(RecordedRequest rq) {
        String path = rq.getRequestUrl().encodedPath();
        Map<String, String> form = new HashMap<>();
        for (String pair : rq.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        String auth = String.valueOf(rq.getHeader("Authorization"));
        if (path.equals("/client/startfueltransaction")) {
            if (!codes.contains(auth) || !auth.equals(form.get("code"))) return error(401, "Invalid code");
            String station = form.get("tokheim_station_id");
            if (station == null || station.isEmpty()) return error(400, "No station");
            Transaction t = new Transaction(UUID.randomUUID().toString().replace("-", ""), station, auth);
            try {
                socketServer(t);
            } catch (IOException e) {
                return error(500, "No WebSocket server");
            }
            transactions.add(t);
            JsonObject o = new JsonObject();
            o.addProperty("transaction_hash", t.hash);
            o.addProperty("websocket_url", t.ws.url("/client/transaction/" + t.hash).toString().replaceFirst("^http", "ws"));
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(o.toString());
        }
        if (path.equals("/client/abortfueltransaction")) {
            Transaction t = find(form.get("transaction"));
            if (t == null || !t.code.equals(auth)) return error(404, "No such transaction");
            if (t.completed) return error(409, "Transaction already completed");
            abort(t);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(state(t, "ABORTED").toString());
        }
        return error(404, "Not found: " + path);
    }

    /** Starts the transaction's WebSocket server; INITIALIZED goes out once the app sent the transaction. */
    private static void socketServer(Transaction t) throws IOException {
        t.ws.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest rq) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override public void onOpen(WebSocket ws, Response response) { t.socket = ws; }

                    @Override public void onMessage(WebSocket ws, String text) {
                        if (text.contains(t.hash) && t.sent.isEmpty()) send(t, state(t, "INITIALIZED"));
                    }
                });
            }
        });
        t.ws.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    private Transaction find(String hash) {
        for (Transaction t : transactions) if (t.hash.equals(hash)) return t;
        return null;
    }

    /** The error body the app reads: error and status.code. */
    private static MockResponse error(int code, String message) {
        JsonObject o = new JsonObject(), status = new JsonObject();
        status.addProperty("code", code);
        o.addProperty("error", message);
        o.add("status", status);
        return new MockResponse().setStatus("HTTP/1.1 " + code + " " + message).setHeader("Content-Type", "application/json").setBody(o.toString());
    }
}
